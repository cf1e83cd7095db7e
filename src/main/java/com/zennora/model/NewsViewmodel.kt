package com.zennora.model

import androidx.lifecycle.ViewModel

class NewsViewmodel : ViewModel()

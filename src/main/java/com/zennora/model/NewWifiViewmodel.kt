package com.zennora.model

import androidx.lifecycle.ViewModel

class NewWifiViewmodel : ViewModel()

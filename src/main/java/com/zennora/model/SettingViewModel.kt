package com.zennora.model

import androidx.lifecycle.ViewModel

class SettingViewModel : ViewModel()

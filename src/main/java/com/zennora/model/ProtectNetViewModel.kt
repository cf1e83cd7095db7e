package com.zennora.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** The devices of the local network, as the system's neighbour (ARP) table lists them; nothing is sent to them. */
class ProtectNetViewModel : ViewModel() {

    val devices = MutableLiveData<List<String>>()

    fun scan() {
        viewModelScope.launch {
            devices.value = withContext(Dispatchers.IO) {
                // "IP address  HW type  Flags  HW address  Mask  Device"; flags 0x2 is a complete entry.
                runCatching { File(System.getProperty("arp_table", "/proc/net/arp")).readLines() }.getOrDefault(emptyList())
                    .drop(1).map { it.trim().split(Regex("\\s+")) }
                    .filter { it.size >= 4 && it[2] == "0x2" && it[3] != "00:00:00:00:00:00" }
                    .map { it[0] }.distinct()
            }
        }
    }
}

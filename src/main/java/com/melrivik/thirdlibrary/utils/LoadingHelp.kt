package com.melrivik.thirdlibrary.utils

/** The loading-dialog helper whose dismiss step is LoadingHelpDismiss; nothing in the app shows one. */
class LoadingHelp

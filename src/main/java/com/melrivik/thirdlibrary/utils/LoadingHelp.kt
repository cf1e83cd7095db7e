package com.melrivik.thirdlibrary.utils

/** The loading-dialog helper whose dismiss step is LoadingHelpDismiss1; nothing in the app shows one. */
class LoadingHelp

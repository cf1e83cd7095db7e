package lib.ad.sdk.core.loader.config

/** Where a splash ad goes: its slot (position) and whether it is only preloaded. */
class AdParams {
    var position: String = ""
    var preload: Boolean = false
}

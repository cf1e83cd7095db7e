package app.media.core.source;

/** Where an ad's media comes from. */
public class AdSource {
}

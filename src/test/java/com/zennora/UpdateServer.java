/*
 * Starts on first demand one LocalServer over a new temporary directory and gives every caller its
 * URL; tests steer what the app sees by writing files into root, as UpdateTest.offer does.
 */
package com.zennora;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import server.LocalServer;

/**
 * Test helper: the one local update server of a test run. The app builds its update client once
 * per process, so every test class points update_base_url here; with no version file it answers 404.
 */
public final class UpdateServer {
    /**
     * Null until url() first runs.
     */
    static File root;
    private static LocalServer server;

    private UpdateServer() {
    }

    public static synchronized String url() {
        if (server == null) {
            try {
                root = Files.createTempDirectory("update").toFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server = new LocalServer(root).start();
        }
        return server.getUrl();
    }
}

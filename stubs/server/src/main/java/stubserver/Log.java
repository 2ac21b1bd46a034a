package stubserver;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;

/** Writes to stdout and to target/stub-server.log (OTPs are read from there by runs and tests). */
final class Log {
    private static PrintWriter file;

    static synchronized void open(Path path) {
        try {
            Files.createDirectories(path.getParent());
            file = new PrintWriter(new FileWriter(path.toFile(), true), true);
        } catch (IOException e) {
            System.out.println("log file not writable: " + e);
        }
    }

    static synchronized void info(String line) {
        String s = Instant.now() + " " + line;
        System.out.println(s);
        if (file != null) file.println(s);
    }
}

package cz.valtelio;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** What the loggers print (slf4j-simple writes to System.err) while a job runs. */
public final class Capture {
    public static String log(Runnable job) {
        PrintStream old = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            job.run();
        } finally {
            System.setErr(old);
        }
        return out.toString();
    }
}

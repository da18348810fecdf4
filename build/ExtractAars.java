import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * Maven puts no AAR on a class path: this expands each AAR's classes.jar (and libs/*.jar) from
 * the folder that dependency:copy-dependencies filled into the build's class folder.
 * usage: java ExtractAars.java AAR_DIR CLASSES_DIR
 */
public class ExtractAars {
    public static void main(String[] args) throws IOException {
        Path classes = Paths.get(args[1]);
        File[] aars = new File(args[0]).listFiles((d, n) -> n.endsWith(".aar"));
        if (aars == null) return;
        for (File aar : aars) {
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        expand(new ZipInputStream(zip.getInputStream(e)), classes);
                    }
                }
            }
        }
    }

    static void expand(ZipInputStream jar, Path to) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || !e.getName().endsWith(".class") || e.getName().startsWith("META-INF")) continue;
            Path out = to.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step before the compilers: puts the classes of the androidx AARs into target/classes.
 *
 * Maven puts an .aar itself on the classpath, where neither kotlinc, javac nor a class loader finds
 * its classes, and the dependency plugin cannot unpack it. An APK carries the libraries' classes
 * beside the app's own: this step does the same, taking each AAR's classes.jar (with the
 * .kotlin_module files Kotlin needs for top-level functions) into the output folder, which is on
 * the compile, test and `exec:java` classpaths.
 *
 * Usage: java tools/AarClasses.java target/compile-classpath.txt target/classes
 */
public final class AarClasses {
    public static void main(String[] args) throws Exception {
        Path out = Path.of(args[1]);
        for (String entry : Files.readString(Path.of(args[0])).trim().split(java.io.File.pathSeparator)) {
            if (!entry.endsWith(".aar")) continue;
            try (ZipFile aar = new ZipFile(entry)) {
                ZipEntry classes = aar.getEntry("classes.jar");
                if (classes == null) continue;
                byte[] jar = aar.getInputStream(classes).readAllBytes();
                try (ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(jar))) {
                    for (ZipEntry e; (e = zis.getNextEntry()) != null; ) {
                        if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                        Path target = out.resolve(e.getName());
                        Files.createDirectories(target.getParent());
                        Files.write(target, zis.readAllBytes());
                    }
                }
            }
        }
    }
}

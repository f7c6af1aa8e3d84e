/*
 * Rewrites every class in a jar so that references to old support-library names point at their
 * AndroidX or Material homes, then writes the jar back in place. main reads each entry and sends
 * .class entries through ASM's ClassRemapper with a prefix-table Remapper. Other entries are
 * copied unchanged, and the new jar is collected in memory before it overwrites the input path.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Points a library jar built against the old Android support library at the AndroidX classes of
 * this build (what Android's build tools do when they "jetify" a dependency). Usage: Jetify jar.
 */
public class Jetify {

    /**
     * Maps an old internal-name prefix to its new one. Insertion order matters because map takes
     * the first prefix that matches, so a whole-class entry must come before its package entry, as
     * the ViewPager entry comes before android/support/v4/view/.
     */
    private static final Map<String, String> MOVES = new LinkedHashMap<>();

    static {
        MOVES.put("android/support/annotation/", "androidx/annotation/");
        MOVES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        MOVES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        MOVES.put("android/support/v4/app/", "androidx/fragment/app/");
        MOVES.put("android/support/v4/content/", "androidx/core/content/");
        MOVES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        MOVES.put("android/support/v4/view/", "androidx/core/view/");
        MOVES.put("android/support/v4/widget/", "androidx/core/widget/");
        MOVES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws Exception {
        Path jar = Paths.get(args[0]);
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Example: android/support/v4/view/ViewPager$OnPageChangeListener matches the
                // ViewPager entry first and becomes
                // androidx/viewpager/widget/ViewPager$OnPageChangeListener; a name matching no
                // prefix comes back unchanged.
                for (Map.Entry<String, String> move : MOVES.entrySet()) {
                    if (name.startsWith(move.getKey())) {
                        return move.getValue() + name.substring(move.getKey().length());
                    }
                }
                return name;
            }
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The output is buffered rather than streamed to the jar because the jar stays open for
        // reading until this block closes.
        try (ZipFile zip = new ZipFile(jar.toFile()); ZipOutputStream zos = new ZipOutputStream(out)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                byte[] bytes;
                try (InputStream in = zip.getInputStream(entry)) {
                    bytes = in.readAllBytes();
                }
                if (entry.getName().endsWith(".class")) {
                    // With flags 0 the writer passes frames and max stack sizes through from the
                    // reader, which holds because renaming changes names only.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // The new entry carries only the name, so every entry is written with the stream's
                // default compression and a fresh timestamp.
                zos.putNextEntry(new ZipEntry(entry.getName()));
                zos.write(bytes);
                zos.closeEntry();
            }
        }
        Files.write(jar, out.toByteArray());
    }
}

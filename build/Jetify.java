/*
 * Rewrites type names inside compiled class files, in place. main walks each folder given as an
 * argument and collects every .class file. It then feeds each file through ASM: a ClassReader
 * parses the bytes, a ClassRemapper passes each internal type name it meets to the anonymous
 * Remapper, and a ClassWriter writes the result back over the same file. Names are mapped by
 * prefix, so nested classes such as Outer$Inner follow their outer class.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * SmartRefresh 2.1.0 as served is built on the old support library (android.support.*): rewrites the class
 * files under the given folders to the AndroidX names, as Android's jetifier would.
 *
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java DIR...
 */
public class Jetify {
    /**
     * Keys are internal names with slashes, and none of them is a prefix of another. Because of
     * that, the unordered iteration of Map.ofEntries cannot change which entry matches a name.
     */
    private static final Map<String, String> PREFIXES = Map.ofEntries(
            Map.entry("android/support/annotation/", "androidx/annotation/"),
            Map.entry("android/support/v4/content/", "androidx/core/content/"),
            Map.entry("android/support/v4/view/", "androidx/core/view/"),
            Map.entry("android/support/v4/widget/", "androidx/core/widget/"),
            Map.entry("android/support/v4/app/", "androidx/fragment/app/"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"));

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // This check runs before the table because the v4/view/ key also matches
                // ViewPager: android/support/v4/view/ViewPager$OnPageChangeListener becomes
                // androidx/viewpager/widget/ViewPager$OnPageChangeListener, not an
                // androidx/core/view name.
                if (name.startsWith("android/support/v4/view/ViewPager")) {
                    return "androidx/viewpager/widget/ViewPager" + name.substring("android/support/v4/view/ViewPager".length());
                }
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                }
                // Names with no matching prefix come back unchanged, including names that are
                // already androidx. A second run therefore leaves the files as they are.
                return name;
            }
        };
        for (String dir : args) {
            List<Path> classes;
            try (Stream<Path> s = Files.walk(Path.of(dir))) {
                // The list is collected and the walk stream is closed before any file is
                // overwritten.
                classes = s.filter(p -> p.toString().endsWith(".class")).toList();
            }
            for (Path p : classes) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                // Flag 0 copies frames and max stack sizes as visited instead of recomputing them.
                // That holds here because only names change, not the bytecode.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(p, writer.toByteArray());
            }
        }
    }
}

// Points the support-library names in unpacked library classes at their androidx classes, as
// Jetifier does under the Android build. Usage: java -cp asm.jar:asm-commons.jar Jetify.java <dir>...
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

public class Jetify {
    /**
     * Keys and values are JVM internal names with slashes, the form ASM passes to Remapper.map.
     * Map.ofEntries throws during class initialisation if a key is repeated, and the resulting map
     * is unmodifiable.
     */
    static final Map<String, String> NAMES = Map.ofEntries(
            Map.entry("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"),
            Map.entry("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"),
            Map.entry("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"),
            Map.entry("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"),
            Map.entry("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
            Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
            Map.entry("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
            Map.entry("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"));

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // A '$' marks a nested class, so only the text before it is looked up; for example
                // android/support/v7/widget/RecyclerView$Adapter looks up
                // android/support/v7/widget/RecyclerView.
                int inner = name.indexOf('$');
                String outer = NAMES.get(inner < 0 ? name : name.substring(0, inner));
                // Unmapped names come back unchanged; a mapped outer name gets the original suffix
                // appended again, giving androidx/recyclerview/widget/RecyclerView$Adapter in that
                // example.
                return outer == null ? name : outer + (inner < 0 ? "" : name.substring(inner));
            }
        };
        for (String dir : args) {
            List<Path> classes;
            // The walk stream holds open directory handles, so try-with-resources closes it, and
            // the paths are collected into a list before any file is rewritten.
            try (Stream<Path> files = Files.walk(Path.of(dir))) {
                classes = files.filter(p -> p.toString().endsWith(".class")).toList();
            }
            for (Path file : classes) {
                // Flag 0 tells ASM to compute neither max stack sizes nor frames; the reader, also
                // given flags 0, passes the existing ones through, so only type references change.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(file)).accept(new ClassRemapper(writer, remapper), 0);
                // Each class file is overwritten in place as soon as it is rewritten, so an
                // exception ends the run with the earlier files already changed.
                Files.write(file, writer.toByteArray());
            }
        }
    }
}

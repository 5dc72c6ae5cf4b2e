// Build step run by the pom (exec-maven-plugin, generate-sources): gathers the app's sources without the files
// that stay out of the build, unpacks the AAR libraries named in pom.xml (classes.jar onto the classpath, res/ for
// aapt), runs Debian's aapt over the app's res/ and the libraries' res/, and writes Robolectric's test_config.
// Usage: java tools/Aars.java <maven local repository>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Aars {
    /**
     * Every output path is relative to the working directory, so the step must run from the
     * project root, next to pom.xml.
     */
    static final Path TARGET = Paths.get("target");

    public static void main(String[] args) throws Exception {
        // The Maven local repository path is a required argument; each AAR is looked up inside it.
        Path repo = Paths.get(args[0]);
        String pom = Files.readString(Paths.get("pom.xml"));
        copySources(pom);
        // The app's own res/ comes first; each library's extracted res/ is appended in the order
        // its dependency appears in the pom.
        List<String> resDirs = new ArrayList<>(List.of("src/main/res"));
        List<String> packages = new ArrayList<>();
        // The non-greedy DOTALL pattern yields one match per dependency block, even when a block
        // spans several lines.
        Matcher dep = Pattern.compile("<dependency>(.*?)</dependency>", Pattern.DOTALL).matcher(pom);
        while (dep.find()) {
            String d = dep.group(1);
            if (!d.contains("<type>aar</type>")) continue;
            // The values are used literally, so each AAR dependency needs all three tags; if one
            // is absent, tag returns null and building the path throws.
            String g = tag(d, "groupId"), a = tag(d, "artifactId"), v = tag(d, "version");
            boolean test = "test".equals(tag(d, "scope"));
            // This follows the Maven repository layout: groupId a.b, artifactId lib and version
            // 1.0 resolve to repo/a/b/lib/1.0/lib-1.0.aar.
            Path aar = repo.resolve(g.replace('.', '/')).resolve(a).resolve(v).resolve(a + "-" + v + ".aar");
            // Classes from test-scoped AARs go to test-classes, so only the tests see them.
            Path classes = TARGET.resolve(test ? "test-classes" : "classes");
            Path res = TARGET.resolve("aar-res").resolve(a).resolve("res");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                    } else if (!test && n.startsWith("res/") && !e.isDirectory() && !newerThan30(n)) {
                        // Dropping the four characters of "res/" keeps the rest of the layout, for
                        // example res/values/values.xml becomes
                        // aar-res/<artifactId>/res/values/values.xml.
                        Path out = res.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        byte[] bytes = zip.getInputStream(e).readAllBytes();
                        // Only XML is rewritten; images and other binary files are copied byte for
                        // byte.
                        if (n.endsWith(".xml")) bytes = rewrite(n, new String(bytes, "UTF-8")).getBytes("UTF-8");
                        Files.write(out, bytes);
                    } else if (!test && n.equals("AndroidManifest.xml")) {
                        // Each library's manifest package is collected so aapt also generates an R
                        // class under that package.
                        Matcher p = Pattern.compile("package=\"([^\"]+)\"")
                                .matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                        if (p.find()) packages.add(p.group(1));
                    }
                }
            }
            // The directory exists only when at least one resource was extracted; test-scoped AARs
            // never add one.
            if (Files.isDirectory(res)) resDirs.add(res.toString());
        }
        aapt(resDirs, packages);
        // Robolectric loads this file from the test classpath under this fixed path; it points at
        // the manifest and the resource package that aapt writes.
        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + TARGET.resolve("resources.ap_").toAbsolutePath()
                + "\nandroid_custom_package=com.ralmevio.admobstats\n");
    }

    /** Copies src/main/java into target/app-src, leaving out the files the pom's excluded.sources names. */
    static void copySources(String pom) throws IOException {
        // XML comments are stripped before the list is split on whitespace. The pom must define
        // excluded.sources, or tag returns null and this line throws.
        Set<String> excluded = Arrays.stream(tag(pom, "excluded.sources").replaceAll("(?s)<!--.*?-->", "").split("\\s+"))
                .filter(s -> !s.isEmpty()).collect(Collectors.toSet());
        Path src = Paths.get("src/main/java"), out = TARGET.resolve("app-src");
        // Deleting in reverse sorted order removes children before their parent directories, so no
        // stale or newly excluded sources remain from a previous run.
        if (Files.exists(out)) try (Stream<Path> old = Files.walk(out)) {
            for (Path f : old.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString();
                // An entry must match the relative path exactly, unless it ends in "/". In that
                // case it excludes everything below that directory, for example "net/" excludes
                // net/Foo.java.
                if (excluded.stream().anyMatch(x -> rel.equals(x) || (x.endsWith("/") && rel.startsWith(x)))) continue;
                Files.createDirectories(out.resolve(rel).getParent());
                Files.copy(f, out.resolve(rel), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void aapt(List<String> resDirs, List<String> packages) throws Exception {
        Path gen = TARGET.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -m writes R.java into package directories under -J, and -F writes the resource package
        // named in test_config.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml",
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", TARGET.resolve("resources.ap_").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.add("--extra-packages");
        // A LinkedHashSet drops packages that appear more than once and keeps first-seen order;
        // the names are joined with colons.
        cmd.add(String.join(":", new LinkedHashSet<>(packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit from aapt fails the build step.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /** The rewrites that aapt v1 needs to accept the libraries' resources. */
    static String rewrite(String name, String xml) {
        if (name.startsWith("res/values")) {
            // Turns <id name="x"/> into <item type="id" name="x"/>.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Both lines drop format from redeclared android: attributes, whether format comes
            // before or after the name.
            xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            // A percentage dimension such as 50% becomes a fraction item.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        } else {
            // In layouts and other non-values XML, each plain @id reference becomes @+id, so aapt
            // creates the id if nothing declared it.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    static boolean newerThan30(String name) {
        // For res/drawable-v31/a.xml the qualifier number is 31, so the method returns true;
        // res/values-v21/ and names without -vN return false.
        Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)[/-]").matcher(name);
        return m.find() && Integer.parseInt(m.group(1)) > 30;
    }

    static void unjar(InputStream in, Path dir) throws IOException {
        // The stream is not closed here; the caller's try-with-resources owns the underlying entry
        // stream.
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path out = dir.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // Copying from a ZipInputStream reads only up to the end of the current entry.
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String tag(String xml, String name) {
        // Only the first occurrence is used, with its text trimmed; null means the tag is absent.
        Matcher m = Pattern.compile("<" + Pattern.quote(name) + ">(.*?)</" + Pattern.quote(name) + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1).trim() : null;
    }
}

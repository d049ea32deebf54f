/*
 * Prepares the Android inputs of a Maven build: each listed AAR's class files are unpacked into
 * the class output, and its res folder, manifest and R.txt go into its own folder under
 * target/android/libs. Those resource XMLs are then rewritten in place, the manifests are merged,
 * and aapt is run to produce the app's R sources, its symbol table and resources.ap_. Last, an R
 * class is generated for each library package. main runs these steps in a fixed order, and every
 * method resolves its paths from the static fields that main sets first. Unpacking and rewriting
 * run only when the AAR lists differ from the stamp file; the later steps run every time.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step (run by maven-antrun before compiling): does what Android's Gradle plugin would do for this Maven build.
 * Unpacks the AARs' classes onto the class path, merges the libraries' manifests into the app's, rewrites a copy of the
 * libraries' resources into the syntax of Debian's aapt (v1), links them with the app's resources into R and
 * resources.ap_, and writes each library's R class with the app's ids.
 * Arguments: basedir, app package, min sdk, target sdk, framework-res.apk.
 */
public class PrepareAndroid {
  /**
   * Namespace of android: attributes, looked up with getAttributeNS; this works because parse
   * builds namespace-aware documents.
   */
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  /**
   * Set once in main: the absolute project folder, its target folder and target/android, which
   * holds the unpacked libraries, the stamp, the merged manifest, R.txt and resources.ap_.
   */
  static Path base, target, work;
  static String appPackage;

  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]).toAbsolutePath();
    appPackage = args[1];
    target = base.resolve("target");
    work = target.resolve("android");
    List<Path> aars = readList(target.resolve("aars.txt"));
    List<Path> testAars = readList(target.resolve("test-aars.txt"));
    // A test AAR that is also a main AAR is dropped here, so its classes go only to target/classes
    // and its resources are unpacked once.
    testAars.removeAll(aars);
    Path stamp = work.resolve("unpacked.txt");
    // The stamp holds this list text from the last unpack; any change in either list, including
    // order, re-runs the unpack and rewrite.
    String key = aars + "|" + testAars;
    if (!Files.exists(stamp) || !Files.readString(stamp).equals(key)) {
      // Clearing libs removes the folders of AARs no longer listed, and the rewrite then works on
      // fresh copies, since it edits files in place and adds split-out files.
      deleteTree(work.resolve("libs"));
      for (Path aar : aars) unpack(aar, target.resolve("classes"), work.resolve("libs").resolve(name(aar)));
      // A null library folder makes unpack copy only classes, so test AARs add no resources or
      // manifests.
      for (Path aar : testAars) unpack(aar, target.resolve("test-classes"), null);
      rewriteResources(aars);
      Files.createDirectories(work);
      // The stamp is written last, so a failure while unpacking or rewriting leaves it stale and
      // the next run redoes both steps.
      Files.writeString(stamp, key);
    }
    List<Path> libs = new ArrayList<>();
    // The library folders are rebuilt from the AAR list in list order because the unpack may have
    // been skipped; this order is the order of the -S folders passed to aapt.
    for (Path aar : aars) libs.add(work.resolve("libs").resolve(name(aar)));
    // The order matters: link reads the manifest that mergeManifests writes to work, and
    // writeLibraryRs reads the R.txt that aapt writes there.
    mergeManifests(libs);
    link(libs, args[2], args[3], args[4]);
    writeLibraryRs(libs);
  }

  static List<Path> readList(Path file) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.exists(file)) return out;
    // The list uses the platform path separator, as a class path does; only entries ending in .aar
    // are kept, and a missing file gives an empty list.
    for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (s.endsWith(".aar")) out.add(Paths.get(s));
    return out;
  }

  static String name(Path aar) {
    String n = aar.getFileName().toString();
    // Cuts the four-character .aar suffix, e.g. core-1.9.0.aar gives core-1.9.0; callers pass only
    // paths that readList kept.
    return n.substring(0, n.length() - 4);
  }

  /** Classes (classes.jar and libs/*.jar) go to the class output; res, manifest and R.txt to the library's folder. */
  static void unpack(Path aar, Path classes, Path lib) throws IOException {
    try (ZipFile zip = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        String n = e.getName();
        // classes.jar and every jar under libs/ are unzipped entry by entry into one class tree,
        // and an AAR later in the list overwrites a class file of the same name.
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
            for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
              // Jar metadata under META-INF is not copied into the class output.
              if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
              copy(in, classes.resolve(c.getName()));
            }
          }
        } else if (lib != null && !e.isDirectory()
            && (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) {
          try (InputStream in = zip.getInputStream(e)) {
            copy(in, lib.resolve(n));
          }
        }
      }
    }
  }

  static void copy(InputStream in, Path to) throws IOException {
    // Parent folders are made on demand, and an existing file is replaced rather than causing an
    // error.
    Files.createDirectories(to.getParent());
    Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
  }

  // ---- aapt2 syntax -> aapt v1 syntax --------------------------------------------------------------------------

  static void rewriteResources(List<Path> aars) throws Exception {
    // Macros are gathered from every library before any file is changed, so one library can use a
    // macro defined in another; a later definition of the same name wins.
    Map<String, String> macros = new HashMap<>();
    List<Path> files = new ArrayList<>();
    for (Path aar : aars) {
      Path res = work.resolve("libs").resolve(name(aar)).resolve("res");
      if (!Files.isDirectory(res)) continue;
      try (var s = Files.walk(res)) {
        s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
      }
    }
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    for (Path f : files) {
      Matcher m = macro.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path f : files) {
      String dir = f.getParent().getFileName().toString();
      String s = Files.readString(f), t = s;
      // Macro definitions are removed from every file once their values are known.
      t = macro.matcher(t).replaceAll("");
      // A reference is replaced both as element text followed by < and as a whole quoted attribute
      // value; e.g. with macro m holding 12dp, @macro/m< becomes 12dp<.
      for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
      // This matches qualified folders too, such as values-v21.
      if (dir.startsWith("values")) {
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Only plain numbers match, e.g. <dimen name="a">0.5</dimen> becomes a float dimen item;
        // 4dp has a unit and stays as it is.
        t = t.replaceAll("<dimen name=\"([^\"]+)\"(?: format=\"float\")?>(-?[0-9.]+)</dimen>", "<item name=\"$1\" format=\"float\" type=\"dimen\">$2</item>");
        // A percentage, e.g. 50%, becomes a fraction item.
        t = t.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" format=\"fraction\" type=\"dimen\">$2</item>");
        // Any format on a redeclared android: attr is dropped, e.g. <attr format="color"
        // name="android:textColor" becomes <attr name="android:textColor".
        t = t.replaceAll("<attr (format=\"[^\"]*\" )?name=\"(android:[^\"]+)\"( format=\"[^\"]*\")?", "<attr name=\"$2\"");
        t = t.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
        t = dedupeStyleableAttrs(t);
      } else {
        // In layouts, drawables and other non-values files, each @id/ reference becomes @+id/,
        // which declares the id where it is used.
        t = t.replace("\"@id/", "\"@+id/");
        t = t.replace("android:lStar=", "app:lStar=");
        // The app prefix is declared just before the first xmlns:android, and only when the file
        // uses app:lStar and lacks the declaration.
        if (t.contains("app:lStar=") && !t.contains("xmlns:app=")) t = t.replaceFirst("xmlns:android=", "xmlns:app=\"http://schemas.android.com/apk/res-auto\" xmlns:android=");
      }
      if (!t.equals(s)) Files.writeString(f, t);
      // The split parses the file from disk, so it runs after the rewritten text has been written.
      if (t.contains("aapt:attr")) splitInlineResources(f);
    }
  }

  /**
   * Keeps the first attr of each name in each declare-styleable block and drops later ones, along
   * with their leading whitespace and any body; text outside the blocks is copied unchanged by
   * appendTail.
   */
  static String dedupeStyleableAttrs(String t) {
    Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>(.*?)</declare-styleable>").matcher(t);
    StringBuilder out = new StringBuilder();
    while (m.find()) {
      Set<String> seen = new HashSet<>();
      Matcher a = Pattern.compile("(?s)\\s*<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(m.group());
      StringBuilder block = new StringBuilder();
      while (a.find()) a.appendReplacement(block, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
      a.appendTail(block);
      m.appendReplacement(out, Matcher.quoteReplacement(block.toString()));
    }
    m.appendTail(out);
    return out.toString();
  }

  /** Moves each inline {@code <aapt:attr name="x">} child into a file of its own and refers to it from x. */
  static void splitInlineResources(Path f) throws Exception {
    Document doc = parse(f);
    NodeList list = doc.getElementsByTagName("aapt:attr");
    int n = 0;
    String file = f.getFileName().toString().replace(".xml", "");
    // The folder's leading lowercase letters are cut off to keep its qualifiers, e.g. drawable-v24
    // gives -v24, so an extracted animator goes to animator-v24.
    String qualifier = f.getParent().getFileName().toString().replaceFirst("^[a-z]+", "");
    // The node list is live: each removed attr leaves it, so the loop ends when none remain;
    // taking the last one in document order handles an inner attr before the one that encloses it.
    while (list.getLength() > 0) {
      Element attr = (Element) list.item(list.getLength() - 1);
      Element child = null;
      // Of several element children, the last one is used.
      for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) child = (Element) c;
      String tag = child.getTagName();
      // An animator-like tag (objectAnimator, set, propertyValuesHolder) maps to animator, an
      // interpolator tag to interpolator, and anything else, such as vector, to drawable.
      String type = tag.contains("nimator") || tag.equals("set") || tag.equals("propertyValuesHolder") ? "animator"
          : tag.contains("nterpolator") ? "interpolator" : "drawable";
      // The counter is per call, so ic_foo.xml yields ic_foo__0, ic_foo__1 and so on; a nested
      // split is named after its own file.
      String name = file + "__" + (n++);
      Document sub = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = (Element) sub.importNode(child, true);
      // The imported root is cut off from the ancestors that declared these prefixes, so it
      // declares them itself.
      root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
      root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:app", "http://schemas.android.com/apk/res-auto");
      sub.appendChild(root);
      Path out = f.getParent().getParent().resolve(type + qualifier).resolve(name + ".xml");
      Files.createDirectories(out.getParent());
      write(sub, out);
      Element parent = (Element) attr.getParentNode();
      // The aapt:attr's name attribute, e.g. android:drawable, becomes an attribute of the parent
      // that refers to the new file, such as @drawable/ic_foo__0.
      parent.setAttribute(attr.getAttribute("name"), "@" + type + "/" + name);
      parent.removeChild(attr);
      if (Files.readString(out).contains("aapt:attr")) splitInlineResources(out);
    }
    // The source file is written back once, after every inline resource is gone.
    write(doc, f);
  }

  // ---- manifests -------------------------------------------------------------------------------------------------

  static void mergeManifests(List<Path> libs) throws Exception {
    Document app = parse(base.resolve("src/main/AndroidManifest.xml"));
    Element appRoot = app.getDocumentElement();
    Element application = first(appRoot, "application");
    Set<String> permissions = new HashSet<>();
    // Permission names already in the app manifest, so a library's copy is not added again.
    for (Element p : children(appRoot, "uses-permission")) permissions.add(p.getAttributeNS(ANDROID_NS, "name"));
    for (Path lib : libs) {
      Path mf = lib.resolve("AndroidManifest.xml");
      if (!Files.exists(mf)) continue;
      // ${applicationId} placeholders are replaced by the app package before parsing.
      Document doc = parse(mf, Files.readString(mf).replace("${applicationId}", appPackage));
      for (Element p : children(doc.getDocumentElement(), "uses-permission")) {
        // The set's add is false for a name already seen, so each permission appears once; new
        // ones go before application.
        if (permissions.add(p.getAttributeNS(ANDROID_NS, "name"))) appRoot.insertBefore(app.importNode(p, true), application);
      }
      Element libApplication = first(doc.getDocumentElement(), "application");
      if (libApplication != null) mergeChildren(app, application, libApplication);
    }
    Files.createDirectories(work);
    // The merged result goes to work, and the app's source manifest is left unchanged.
    write(app, work.resolve("AndroidManifest.xml"));
  }

  /** Adds each child of {@code from} that {@code to} lacks (same tag and android:name); merges those it has. */
  static void mergeChildren(Document doc, Element to, Element from) {
    for (Node c = from.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (!(c instanceof Element)) continue;
      Element e = (Element) c;
      String n = e.getAttributeNS(ANDROID_NS, "name");
      Element same = null;
      // Only elements with an android:name are matched; if several match, the last one wins.
      // Elements without a name, such as intent-filter, are always appended.
      if (!n.isEmpty()) for (Element o : children(to, e.getTagName())) if (n.equals(o.getAttributeNS(ANDROID_NS, "name"))) same = o;
      if (same == null) to.appendChild(doc.importNode(e, true));
      else mergeChildren(doc, same, e);
    }
  }

  // ---- aapt and R ----------------------------------------------------------------------------------------------

  static void link(List<Path> libs, String minSdk, String targetSdk, String framework) throws Exception {
    Path gen = target.resolve("generated-sources/r");
    // Old R sources are cleared here; writeLibraryRs then writes into the same folder, so it must
    // run after link.
    deleteTree(gen);
    Files.createDirectories(gen);
    // -m puts R in package folders under -J, --output-text-symbols writes the R.txt that
    // writeLibraryRs reads, and --auto-add-overlay lets each -S folder add resources of its own.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", work.resolve("AndroidManifest.xml").toString(), "-I", framework, "-J", gen.toString(),
        "--output-text-symbols", work.toString(), "-F", work.resolve("resources.ap_").toString(),
        "--custom-package", appPackage, "--min-sdk-version", minSdk, "--target-sdk-version", targetSdk,
        "--max-res-version", "29"));
    Path appRes = base.resolve("src/main/res");
    // The app's res is passed first; aapt gives earlier -S folders precedence, so app resources
    // override library ones.
    if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
    for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // All output is read before waitFor, so a full pipe cannot stall aapt; it is printed only on
    // failure.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) {
      System.err.println(out);
      throw new IllegalStateException("aapt failed");
    }
  }

  static void writeLibraryRs(List<Path> libs) throws Exception {
    Map<String, String> ids = new HashMap<>();
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      // Lines look like int drawable icon 0x7f020000; a limit of 4 keeps a styleable's { ... }
      // list whole as the value.
      String[] f = line.split(" ", 4);
      ids.put(f[1] + " " + f[2], f[3]);
    }
    Map<String, TreeMap<String, TreeSet<String>>> byPackage = new TreeMap<>();
    for (Path lib : libs) {
      Path rtxt = lib.resolve("R.txt");
      if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
      // A library's R class goes in the package named by its own manifest, since that is the
      // package its code imports R from.
      String pkg = parse(lib.resolve("AndroidManifest.xml")).getDocumentElement().getAttribute("package");
      TreeMap<String, TreeSet<String>> types = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
      for (String line : Files.readAllLines(rtxt)) {
        String[] f = line.split(" ", 4);
        if (f.length < 4) continue;
        // Symbols the app's table lacks (android:lStar is dropped for API 29, older libraries name resources their
        // newer versions removed) keep their field, so that library code still links: android:lStar reads the
        // stand-in lStar attr, the others a 0 id.
        if (!ids.containsKey(f[1] + " " + f[2])) {
          // e.g. a field Foo_android_lStar falls back to the app's Foo_lStar.
          String alias = f[2].replace("_android_lStar", "_lStar");
          ids.put(f[1] + " " + f[2], ids.getOrDefault(f[1] + " " + alias, f[0].equals("int") ? "0" : "{ }"));
        }
        // TreeMap and TreeSet sort classes and fields, and libraries that share a package merge
        // into one set with no repeated fields.
        types.computeIfAbsent(f[1], k -> new TreeSet<>()).add(f[0] + " " + f[2]);
      }
    }
    for (Map.Entry<String, TreeMap<String, TreeSet<String>>> p : byPackage.entrySet()) {
      // aapt already generated the app package's R.
      if (p.getKey().equals(appPackage)) continue;
      StringBuilder s = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
      for (Map.Entry<String, TreeSet<String>> t : p.getValue().entrySet()) {
        s.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (String field : t.getValue()) {
          String[] f = field.split(" ");
          // An int[] value arrives as { 0x7f010001, ... }, so prefixing new int[] makes a valid
          // initializer.
          s.append("    public static final ").append(f[0]).append(' ').append(f[1]).append(" = ")
              .append(f[0].equals("int[]") ? "new int[] " : "").append(ids.get(t.getKey() + " " + f[1])).append(";\n");
        }
        s.append("  }\n");
      }
      Path out = target.resolve("generated-sources/r").resolve(p.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, s.append("}\n"));
    }
  }

  // ---- XML helpers -----------------------------------------------------------------------------------------------

  static Document parse(Path f) throws Exception {
    return parse(f, Files.readString(f));
  }

  static Document parse(Path f, String text) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    // The path is passed as the system id so that parse errors name the file.
    return factory.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), f.toString());
  }

  static void write(Document doc, Path f) throws Exception {
    var t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    t.transform(new DOMSource(doc), new StreamResult(f.toFile()));
  }

  static Element first(Element parent, String tag) {
    List<Element> l = children(parent, tag);
    return l.isEmpty() ? null : l.get(0);
  }

  /**
   * Only direct children are checked, by qualified tag name, prefix included.
   */
  static List<Element> children(Element parent, String tag) {
    List<Element> out = new ArrayList<>();
    for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (c instanceof Element && ((Element) c).getTagName().equals(tag)) out.add((Element) c);
    }
    return out;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      // Reverse order lists children before their parents, so each folder is empty by the time it
      // is deleted.
      for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
    }
  }
}

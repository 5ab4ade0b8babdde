#!/usr/bin/env python3
"""Build step: puts the classes of every AAR on the class path and makes R and the resource APK.

Run by Maven (antrun, generate-sources). For each AAR under target/aar it unzips classes.jar and
libs/*.jar into target/classes, copies its
res/ with the rewrites that Debian's aapt 1 needs, then runs aapt once over the app's res and all of
them, writing R.java for the app and every library package, and target/resources.ap_ for Robolectric.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
framework = "/usr/share/android-framework-res/framework-res.apk"


def unzip_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.namelist():
                        if entry.endswith(".class") or not entry.endswith("/") and not entry.startswith("META-INF/"):
                            jar.extract(entry, out)


def rewrite(path):
    text = open(path, encoding="utf-8").read()
    new = text
    if "/values" in path:
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
        new = re.sub(r'\s*<attr name="android:lStar"[^>]*/>', "", new)
    if "/layout" in path:
        new = new.replace('"@id/', '"@+id/')
    new = re.sub(r'\s+android:lStar="[^"]*"', "", new)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)


def copy_res(aar, out):
    packages = None
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        if "AndroidManifest.xml" in names:
            m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
            packages = m.group(1).decode() if m else None
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if not res:
            return packages, None
        for n in res:
            z.extract(n, out)
    for path in glob.glob(os.path.join(out, "res", "**", "*.xml"), recursive=True):
        rewrite(path)
    return packages, os.path.join(out, "res")


LSTAR = 0x01010647  # android:lStar in the SDK that Robolectric runs; Debian's framework-res lacks it


def add_lstar(gen):
    """Puts android:lStar back into ColorStateListItem, which the libraries' code reads; aapt 1 dropped it."""
    for path in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(path, encoding="utf-8").read()
        m = re.search(r"int\[\] ColorStateListItem = \{([^}]*)\};", text)
        if not m or "ColorStateListItem_android_lStar" in text:
            continue
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
        new_ids = sorted(ids + [LSTAR])
        text = text[:m.start(1)] + "\n            " + ", ".join("0x%08x" % i for i in new_ids) + "\n        " + text[m.end(1):]
        text = re.sub(r"(public static final int ColorStateListItem_\w+ = )(\d+);",
                      lambda f: f.group(1) + str(new_ids.index(ids[int(f.group(2))])) + ";", text)
        text = text.replace("public static final int ColorStateListItem_alpha",
                            "public static final int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_alpha" % new_ids.index(LSTAR), 1)
        open(path, "w", encoding="utf-8").write(text)


def main():
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    stamp = os.path.join(classes, ".aar-unpacked")
    aars = sorted(glob.glob(os.path.join(target, "aar", "*.aar")))
    res_dirs, packages = [], []
    fresh = not os.path.exists(stamp)
    if fresh:
        shutil.rmtree(os.path.join(target, "aar-res"), ignore_errors=True)
        for aar in aars:
            unzip_classes(aar, classes)
    for aar in aars:
        out = os.path.join(target, "aar-res", os.path.basename(aar)[:-4])
        if fresh:
            pkg, res = copy_res(aar, out)
            open(out + ".pkg", "w").write(pkg or "")
        pkg = open(out + ".pkg").read() or None
        res = os.path.join(out, "res")
        if pkg and pkg != "com.tornevo.core" and pkg not in packages:
            packages.append(pkg)
        if os.path.isdir(res):
            res_dirs.append(res)
    os.makedirs(classes, exist_ok=True)
    open(stamp, "w").close()
    gen = os.path.join(target, "generated-sources", "r")
    fresh_gen = gen + ".new"
    shutil.rmtree(fresh_gen, ignore_errors=True)
    os.makedirs(fresh_gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-I", framework, "-J", fresh_gen, "-F", os.path.join(target, "resources.ap_"), "--extra-packages", ":".join(packages)]
    app_res = os.path.join(base, "src", "main", "res")
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    add_lstar(fresh_gen)
    shutil.rmtree(gen, ignore_errors=True)
    os.rename(fresh_gen, gen)
    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=com.tornevo.core\n")
        if os.path.isdir(assets):
            f.write("android_merged_assets=%s\n" % assets)


if __name__ == "__main__":
    main()

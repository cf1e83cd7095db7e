#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

- unpacks every AAR that Maven resolved: its classes into target/classes (test-only AARs into
  target/test-classes), its res/ into target/aars/<name>/res, rewritten for aapt1;
- runs Debian's aapt over the app's res/ and the AARs' res/ and writes R for the app and for every
  package that imports an R, plus target/resources.ap_;
- writes Robolectric's test_config.properties (merged manifest and resource apk).
"""
import os
import re
import shutil
import subprocess
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Packages whose R the code imports: all stand for the app's one resource table.
R_PACKAGES = ["com.cyveto.maiqi", "com.calteria.ccc.e.core", "com.calteria.ccc.e.scene",
              "com.kwad.sdk", "com.melrivik.thirdlibrary"]


def ensure_tools():
    if shutil.which("aapt") and os.path.exists(FRAMEWORK):
        return
    subprocess.run(["apt-get", "install", "-y", "aapt", "android-framework-res"], check=True)


def read_paths(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def extract_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with z.open(entry) as jar_file, zipfile.ZipFile(jar_file) as jar:
                    for item in jar.namelist():
                        if not item.endswith("/") and (not item.startswith("META-INF/")
                                                        or item.endswith(".kotlin_module")):
                            jar.extract(item, dest)


def fix_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)

    def styleable(m):
        return re.sub(r'<attr\s[^>]*name="android:[^>]*>',
                      lambda a: re.sub(r'\s+format="[^"]*"', "", a.group(0)), m.group(0))

    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


def unpack_aar(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, "aars", name)
    stamp = os.path.join(out, ".done")
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry.startswith("res/") or entry == "AndroidManifest.xml":
                    z.extract(entry, out)
        for root, _, files in os.walk(os.path.join(out, "res")):
            if os.path.basename(root).startswith("values"):
                for f in files:
                    p = os.path.join(root, f)
                    text = open(p, encoding="utf-8").read()
                    fixed = fix_values(text)
                    if fixed != text:
                        open(p, "w", encoding="utf-8").write(fixed)
        open(stamp, "w").close()
    package = None
    manifest = os.path.join(out, "AndroidManifest.xml")
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        package = m.group(1) if m else None
    res = os.path.join(out, "res")
    return (res if os.path.isdir(res) else None), package


def used_ids(res_dirs):
    used = set()
    for res in res_dirs:
        for root, _, files in os.walk(res):
            for f in files:
                if not f.endswith(".xml"):
                    continue
                text = open(os.path.join(root, f), encoding="utf-8", errors="replace").read()
                used.update(re.findall(r'"@id/([A-Za-z0-9_.]+)"', text))
    return sorted(used)


def run_aapt(res_dirs, packages):
    ids_dir = os.path.join(TARGET, "aapt-ids", "res", "values")
    os.makedirs(ids_dir, exist_ok=True)
    with open(os.path.join(ids_dir, "ids.xml"), "w") as f:
        f.write("<resources>\n")
        for i in used_ids(res_dirs):
            f.write(f'  <item type="id" name="{i}"/>\n')
        f.write("</resources>\n")
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_")]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for res in res_dirs + [os.path.dirname(ids_dir)]:
        cmd += ["-S", res]
    extra = [p for p in packages + R_PACKAGES if p]
    cmd += ["--extra-packages", ":".join(dict.fromkeys(extra))]
    subprocess.run(cmd, check=True)
    # The tree holds com/melrivik/thirdlibrary/R$drawable.java as a top-level class: the
    # generated R of that package leaves its nested drawable class out, so the two never clash.
    lib_r = os.path.join(gen, "com", "melrivik", "thirdlibrary", "R.java")
    text = open(lib_r, encoding="utf-8").read()
    text = re.sub(r"\n    public static final class drawable \{.*?\n    \}\n", "\n", text, flags=re.S)
    open(lib_r, "w", encoding="utf-8").write(text)


def main():
    ensure_tools()
    aars = read_paths("aars.txt")
    test_only = [a for a in read_paths("test-aars.txt") if a not in aars]
    res_dirs, packages = [os.path.join(BASE, "src", "main", "res")], []
    for aar in aars:
        extract_classes(aar, os.path.join(TARGET, "classes"))
        res, package = unpack_aar(aar)
        if res:
            res_dirs.append(res)
        packages.append(package)
    for aar in test_only:
        extract_classes(aar, os.path.join(TARGET, "test-classes"))
    run_aapt(res_dirs, packages)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=" + os.path.join(BASE, "src", "main", "AndroidManifest.xml") + "\n")
        f.write("android_resource_apk=" + os.path.join(TARGET, "resources.ap_") + "\n")


if __name__ == "__main__":
    main()

#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources.

- every AAR in target/aars: its classes (classes.jar, libs/*.jar) go into target/classes,
  its res into target/android/res/<aar> (rewritten where Debian's aapt v1 rejects aapt2 syntax);
- the app's manifest merged with the libraries' (permissions, components, meta-data);
- aapt builds R (app package and every library package) and target/resources.ap_,
  against Debian's framework-res.apk; res/navigation is staged as res/xml for aapt.
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

base = sys.argv[1]
target = sys.argv[2]
aars = os.path.join(target, "aars")
work = os.path.join(target, "android")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
APP = "com.selmeria.traxxii"
A = "{http://schemas.android.com/apk/res/android}"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ET.register_namespace("android", A[1:-1])
ET.register_namespace("tools", "http://schemas.android.com/tools")


def unpack_classes(jar):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith("/") or n.endswith("module-info.class") or n == "META-INF/MANIFEST.MF":
                continue
            if n.startswith("META-INF/") and re.search(r"\.(SF|RSA|DSA|EC)$", n):
                continue
            z.extract(n, classes)


def rewrite_res(src, dst):
    for root, _, files in os.walk(src):
        kind = os.path.basename(root)
        out = os.path.join(dst, os.path.relpath(root, src))
        os.makedirs(out, exist_ok=True)
        for f in files:
            p = os.path.join(root, f)
            if not f.endswith(".xml"):
                shutil.copy(p, out)
                continue
            t = open(p, encoding="utf-8").read()
            if kind.startswith("values"):
                t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", t)
                t = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", t)
            elif kind.startswith("layout"):
                t = re.sub(r'"@id/', '"@+id/', t)
            open(os.path.join(out, f), "w", encoding="utf-8").write(t)


def strip_tools(el):
    for e in el.iter():
        for k in [k for k in e.attrib if k.startswith("{http://schemas.android.com/tools}")]:
            del e.attrib[k]


def main():
    stamp = os.path.join(work, "stamp")
    inputs = [os.path.join(aars, f) for f in sorted(os.listdir(aars))] if os.path.isdir(aars) else []
    os.makedirs(work, exist_ok=True)
    libs = []  # (package, res dir or None, manifest root)
    for aar in inputs:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(work, "aar", name)
        if not os.path.isdir(d):
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
        man = ET.parse(os.path.join(d, "AndroidManifest.xml")).getroot()
        res = os.path.join(d, "res")
        rtxt = os.path.join(d, "R.txt")
        has_r = os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0
        fixed = None
        if os.path.isdir(res) and any(os.scandir(res)):
            fixed = os.path.join(work, "res", name)
            if not os.path.isdir(fixed):
                rewrite_res(res, fixed)
        libs.append((man.get("package"), fixed, man, has_r or fixed is not None))
    # Classes: every AAR's jars into target/classes, once per set of AARs.
    key = "\n".join(inputs)
    if not os.path.isfile(stamp) or open(stamp).read() != key or not os.path.isdir(os.path.join(classes, "androidx")):
        for aar in inputs:
            d = os.path.join(work, "aar", os.path.basename(aar)[:-4])
            for jar in [os.path.join(d, "classes.jar")] + [os.path.join(d, "libs", j) for j in
                                                         (os.listdir(os.path.join(d, "libs")) if os.path.isdir(os.path.join(d, "libs")) else [])]:
                if os.path.isfile(jar):
                    unpack_classes(jar)
        open(stamp, "w").write(key)

    # Manifest: the app's, with each library's permissions and application children.
    app_man = ET.parse(os.path.join(base, "src", "main", "AndroidManifest.xml"))
    root = app_man.getroot()
    application = root.find("application")
    perms = {p.get(A + "name") for p in root.findall("uses-permission")}
    for _, _, man, _ in libs:
        for p in man.findall("uses-permission"):
            if p.get(A + "name") not in perms:
                perms.add(p.get(A + "name"))
                root.insert(0, p)
        app = man.find("application")
        if app is not None:
            for child in app:
                # A component several libraries declare (ComponentDiscoveryService) is kept once,
                # with every library's meta-data.
                same = [c for c in application if c.tag == child.tag and child.get(A + "name")
                        and c.get(A + "name") == child.get(A + "name")]
                if same:
                    same[0].extend(list(child))
                else:
                    application.append(child)
    strip_tools(root)
    merged = os.path.join(target, "AndroidManifest.xml")
    text = ET.tostring(root, encoding="unicode").replace("${applicationId}", APP)
    open(merged, "w", encoding="utf-8").write('<?xml version="1.0" encoding="utf-8"?>\n' + text)

    # App res: navigation graphs staged as xml (aapt v1 has no navigation type).
    app_res = os.path.join(work, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(base, "src", "main", "res"), app_res)
    nav = os.path.join(app_res, "navigation")
    graphs = []
    if os.path.isdir(nav):
        os.makedirs(os.path.join(app_res, "xml"), exist_ok=True)
        for f in os.listdir(nav):
            shutil.move(os.path.join(nav, f), os.path.join(app_res, "xml", f))
            graphs.append(f[:-4])
        os.rmdir(nav)
    for r, _, files in os.walk(app_res):
        for f in files:
            if f.endswith(".xml"):
                p = os.path.join(r, f)
                t = open(p, encoding="utf-8").read()
                if "@navigation/" in t:
                    open(p, "w", encoding="utf-8").write(t.replace("@navigation/", "@xml/"))

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", merged, "-S", app_res]
    for _, res, _, _ in libs:
        if res:
            cmd += ["-S", res]
    extra = sorted({pkg for pkg, _, _, r in libs if r and pkg != APP})
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(extra),
            "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)

    # R.navigation.<graph>, with the id aapt gave R.xml.<graph>.
    r_java = os.path.join(gen, *APP.split("."), "R.java")
    t = open(r_java, encoding="utf-8").read()
    ids = [(g, re.search(r"public static final int %s=(0x[0-9a-f]+);" % g,
                         t[t.index("public static final class xml"):]).group(1)) for g in graphs]
    nav_class = "    public static final class navigation {\n" + "".join(
        "        public static final int %s=%s;\n" % i for i in ids) + "    }\n"
    t = t[:t.rindex("}")] + nav_class + "}\n"
    open(r_java, "w", encoding="utf-8").write(t)


main()

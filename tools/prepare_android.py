#!/usr/bin/env python3
"""Prepares what Maven can't: the AARs' classes and the compiled Android resources.

1. Copies every AAR of the dependency tree (mvn -Paars), unpacks it, merges each classes.jar and
   libs/*.jar with the AARs' plain-jar dependencies into one jar and installs it as
   com.talritor.lockphone.build:android-libs:1.0, which the default profile puts on the class path.
2. Makes the AARs' res/ readable for Debian's aapt (API 29 framework), then compiles the app's
   manifest and src/main/res with them: R.java for the app and every library package goes to
   target/android/r, the binary resources to target/android/resources.ap_, and
   target/android/config/com/android/tools/test_config.properties tells Robolectric where they are.
Run from the project's root: python3 tools/prepare_android.py [--res-only: only step 2, after a change of res/]
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, "target", "android")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PLAIN_JARS_OUT = ("org.jetbrains.kotlin,org.jetbrains.kotlinx,com.google.code.gson,com.squareup.okhttp3,"
                  "com.squareup.okio,org.jetbrains,com.google.errorprone")
# Attributes that API 29's framework lacks (aapt can't compile them), with their ids in later frameworks: the
# libraries' compiled code reads some of them from their R.styleable arrays (see add_newer_framework_attrs).
NEW_ATTRS = {"lStar": 0x01010647, "windowSplashScreenBackground": None, "windowSplashScreenAnimatedIcon": None,
             "windowSplashScreenAnimationDuration": None, "windowSplashScreenBrandingImage": None,
             "windowSplashScreenIconBackgroundColor": None, "accessibilityDataSensitive": None,
             "enableOnBackInvokedCallback": None}


def run(*cmd, cwd=ROOT):
    print("+", " ".join(cmd[:8]), "..." if len(cmd) > 8 else "", flush=True)
    subprocess.run(cmd, cwd=cwd, check=True)


def mvn(*args):
    run("mvn", "-B", "-q", *args)


def fetch_libraries():
    aars, jars = os.path.join(OUT, "aars"), os.path.join(OUT, "jars")
    for d in (aars, jars):
        shutil.rmtree(d, ignore_errors=True)
    mvn("-Paars", "dependency:copy-dependencies", "-DincludeTypes=aar", "-DincludeScope=runtime",
        "-DoutputDirectory=" + aars)
    mvn("-Paars", "dependency:copy-dependencies", "-DincludeTypes=jar", "-DincludeScope=runtime",
        "-DexcludeGroupIds=" + PLAIN_JARS_OUT, "-DoutputDirectory=" + jars)
    # AARs that only the tests need (androidx.test:monitor for Robolectric): their classes go to a second jar.
    test_aars = os.path.join(OUT, "test-aars")
    shutil.rmtree(test_aars, ignore_errors=True)
    mvn("-Paars", "dependency:copy-dependencies", "-DincludeTypes=aar", "-DincludeScope=test",
        "-DoutputDirectory=" + test_aars)
    test_jars = []
    for aar in sorted(glob.glob(os.path.join(test_aars, "*.aar"))):
        if os.path.exists(os.path.join(aars, os.path.basename(aar))):
            continue
        with zipfile.ZipFile(aar) as z:
            dest = os.path.join(test_aars, os.path.basename(aar)[:-4] + ".jar")
            open(dest, "wb").write(z.read("classes.jar"))
            test_jars.append(dest)
    install(merge(test_jars, os.path.join(OUT, "android-test-libs.jar")), "android-test-libs")
    unpacked = os.path.join(OUT, "aar")
    shutil.rmtree(unpacked, ignore_errors=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(aars, "*.aar"))):
        dest = os.path.join(unpacked, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        libs.append(dest)
    parts = glob.glob(os.path.join(jars, "*.jar"))
    for lib in libs:
        parts += glob.glob(os.path.join(lib, "classes.jar")) + glob.glob(os.path.join(lib, "libs", "*.jar"))
    install(merge(parts, os.path.join(OUT, "android-libs.jar")), "android-libs")
    return libs


def merge(parts, merged):
    seen = set()
    with zipfile.ZipFile(merged, "w", zipfile.ZIP_DEFLATED) as out:
        for part in parts:
            with zipfile.ZipFile(part) as z:
                for name in z.namelist():
                    if name in seen or name.endswith("/") or re.match(r"META-INF/.*\.(SF|RSA|DSA|MF)$", name):
                        continue
                    seen.add(name)
                    out.writestr(name, z.read(name))
    return merged


def install(jar, artifact):
    mvn("install:install-file", "-Dfile=" + jar, "-DgroupId=com.talritor.lockphone.build",
        "-DartifactId=" + artifact, "-Dversion=1.0", "-Dpackaging=jar")


def expand_macros(text, macros):
    for name, value in macros.items():
        text = text.replace('"@macro/%s"' % name, '"%s"' % value).replace(">@macro/%s<" % name, ">%s<" % value)
    return text


def fix_values(text):
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
    return text


def drop_new_attrs(text):
    for attr in NEW_ATTRS:
        text = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % attr, "", text)
        text = re.sub(r'\s*android:%s="[^"]*"' % attr, "", text)
        text = re.sub(r'\s*<attr name="android:%s"\s*/>' % attr, "", text)
    return text


def prepare_library_res(libs):
    fixed = os.path.join(OUT, "res")
    shutil.rmtree(fixed, ignore_errors=True)
    res_dirs, packages = [], []
    for lib in libs:
        manifest = open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        src = os.path.join(lib, "res")
        if not os.path.isdir(src) or not any(os.scandir(src)):
            continue
        macros = {}
        for f in glob.glob(os.path.join(src, "values*", "*.xml")):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2)
        dest = os.path.join(fixed, os.path.basename(lib))
        for folder in os.listdir(src):
            version = re.search(r"-v(\d+)", folder)
            if version and int(version.group(1)) > 29:
                continue
            for f in os.listdir(os.path.join(src, folder)):
                path = os.path.join(src, folder, f)
                os.makedirs(os.path.join(dest, folder), exist_ok=True)
                if f.endswith(".xml"):
                    text = open(path, encoding="utf-8").read()
                    text = drop_new_attrs(expand_macros(text, macros))
                    if folder.startswith("values"):
                        text = fix_values(text)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                    open(os.path.join(dest, folder, f), "w", encoding="utf-8").write(text)
                else:
                    shutil.copy(path, os.path.join(dest, folder, f))
        res_dirs.append(dest)
    return res_dirs, sorted(set(packages))


def add_newer_framework_attrs(gen, libs):
    """Puts back into the generated R classes the styleable entries of framework attributes that were dropped for
    aapt (e.g. ColorStateListItem_android_lStar, which androidx.core reads): each array gets the attribute's id at
    its sorted place, and the indices after it move up by one."""
    wanted = {}
    for lib in libs:
        r_txt = os.path.join(lib, "R.txt")
        if os.path.exists(r_txt):
            for m in re.finditer(r"int styleable (\w+)_android_(\w+) ", open(r_txt, encoding="utf-8").read()):
                if NEW_ATTRS.get(m.group(2)):
                    wanted.setdefault(m.group(1), set()).add(m.group(2))
    for path in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(path, encoding="utf-8").read()
        for styleable, attrs in wanted.items():
            for attr in sorted(attrs):
                field = "%s_android_%s" % (styleable, attr)
                m = re.search(r"(public static final int\[\] %s\s*=\s*\{)([^}]*)\}" % styleable, text)
                if not m or re.search(r"\b%s\b" % field, text):
                    continue
                ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
                pos = sorted(ids + [NEW_ATTRS[attr]]).index(NEW_ATTRS[attr])
                ids.insert(pos, NEW_ATTRS[attr])
                text = text[:m.start()] + m.group(1) + ", ".join("0x%08x" % v for v in ids) + "}" + text[m.end():]
                text = re.sub(r"(public static final int %s_(\w+)\s*=\s*)(\d+);" % styleable,
                              lambda n: n.group(1) + str(int(n.group(3)) + (int(n.group(3)) >= pos)) + ";", text)
                text = text.replace("public static final int %s_" % styleable,
                                    "public static final int %s = %d;\n        public static final int %s_" % (field, pos, styleable), 1)
        open(path, "w", encoding="utf-8").write(text)


def compile_resources(res_dirs, packages, libs):
    gen = os.path.join(OUT, "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(OUT, "resources.ap_")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk, "-S", os.path.join(ROOT, "src", "main", "res")]
    # Resources of the stand-ins in stubs/: stubs/res/<package>/ holds the res of that package.
    for stub_res in sorted(glob.glob(os.path.join(ROOT, "stubs", "res", "*"))):
        cmd += ["-S", stub_res]
        packages = packages + [os.path.basename(stub_res)]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(packages)]
    run(*cmd)
    add_newer_framework_attrs(gen, libs)
    config = os.path.join(OUT, "config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_assets=%s\n" % (assets if os.path.isdir(assets) else os.path.join(OUT, "no-assets")))
        f.write("android_custom_package=com.talritor.lockphone\n")


def main():
    os.makedirs(OUT, exist_ok=True)
    if not os.path.exists(FRAMEWORK):
        sys.exit("prepare_android: %s is missing (apt-get install aapt android-framework-res)" % FRAMEWORK)
    if "--res-only" in sys.argv:
        libs = sorted(glob.glob(os.path.join(OUT, "aar", "*")))
    else:
        libs = fetch_libraries()
    res_dirs, packages = prepare_library_res(libs)
    compile_resources(res_dirs, packages, libs)


if __name__ == "__main__":
    main()

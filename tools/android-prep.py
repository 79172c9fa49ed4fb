#!/usr/bin/env python3
"""Android build steps Maven cannot do by itself (run by exec-maven-plugin in generate-sources).

1. Unzip every AAR that maven-dependency-plugin copied to target/aar/{main,all}; put each AAR's
   classes.jar (+ libs/*.jar) contents into target/classes (main) or target/test-classes (test-only).
2. Merge resources: app res first, then every AAR's res (dirs qualified -vNN with NN > --max-res-api
   are dropped: Debian's aapt only knows framework attrs up to API 29).
3. If the app has a hand-written R.java: pin its ids with a generated public.xml (+ ids.xml), then
   check that aapt gave every field the same value (fails the build on a mismatch).
4. aapt package -> target/aapt/resources.ap_ (assets: src/main/assets, the English articles copied under
   each language's name) (+ R.java for the app and every library package).
   Library R classes (and the app R when there is no hand-written one) are compiled with javac
   straight into target/classes.
5. Write com/android/tools/test_config.properties for Robolectric (binary resources mode).
"""
import argparse, os, re, shutil, subprocess, sys, zipfile
from xml.etree import ElementTree as ET

ANDROID_NS = "{http://schemas.android.com/apk/res/android}"
ARTICLE_LANGUAGES = ["ar", "es", "fr", "it", "ja", "ko", "nl", "pl", "pt", "ru", "zh"]


def log(*a):
    print("[android-prep]", *a, flush=True)


def unzip(src, dest, skip=lambda n: False):
    with zipfile.ZipFile(src) as z:
        for info in z.infolist():
            if info.is_dir() or skip(info.filename):
                continue
            out = os.path.join(dest, info.filename)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(info) as f, open(out, "wb") as o:
                shutil.copyfileobj(f, o)


MACRO_RE = re.compile(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", re.S)
ANDROID_ATTR_FORMAT_RE = re.compile(r"(<attr\b[^>]*?)\s+format=\"[^\"]*\"([^>]*?name=\"android:[^\"]+\"[^>]*/>)|(<attr\b[^>]*?name=\"android:[^\"]+\"[^>]*?)\s+format=\"[^\"]*\"([^>]*/>)")


def framework_attrs(aapt, framework):
    out = subprocess.run([aapt, "dump", "resources", framework], stdout=subprocess.PIPE, text=True, check=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", out))


def sanitize_for_aapt1(res_dirs, fw_attrs, compat_attrs_file):
    """Rewrite aapt2-only constructs in library resources so that aapt 1 accepts them.

    Framework attributes newer than the -I framework (API 29), e.g. android:lStar (API 31):
    in a <declare-styleable> they become an app attribute 'android_NAME', so that the R field
    (R.styleable.X_android_NAME) that library code reads still exists; anywhere else
    (style items, XML attributes) they are removed."""
    unknown = set()

    def styleable_attr(m):
        name = m.group(1)
        if name in fw_attrs:
            return m.group(0)
        unknown.add(name)
        return f'<attr name="android_{name}"/>'

    def style_item(m):
        return m.group(0) if m.group(1) in fw_attrs else ""

    def xml_attr(m):
        return m.group(0) if m.group(1) in fw_attrs else ""
    xml_files = [os.path.join(r, f) for d in res_dirs for r, _, fs in os.walk(d) for f in fs if f.endswith(".xml")]
    macros, changed = {}, 0
    for path in xml_files:  # <macro> (aapt2 4.1+): collect and drop
        if "/values" in path:
            text = open(path, encoding="utf-8").read()
            if "<macro" in text:
                for n, v in MACRO_RE.findall(text):
                    macros[n] = v.strip()
                open(path, "w", encoding="utf-8").write(MACRO_RE.sub("", text))
    for _ in range(5):  # macros may refer to macros
        for n, v in macros.items():
            macros[n] = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), v)
    for path in xml_files:
        text = open(path, encoding="utf-8").read()
        new = text
        if "@macro/" in new:
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
        if "/values" not in path:
            # forward references to ids declared later in the file: aapt 1 wants "@+id/"
            new = new.replace('="@id/', '="@+id/')
        if "/values" in path:
            # <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
            new = re.sub(r"<id(\s+name=)", r'<item type="id"\1', new)
            new = re.sub(r"</id>", "</item>", new)
            # <dimen name="x">30%</dimen>: aapt 1 says "Fraction types not allowed"
            new = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*([0-9.]+%p?)\s*</dimen>",
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            # <attr name="android:foo" format="..."/> inside declare-styleable: aapt 1 says "already defined"
            new = ANDROID_ATTR_FORMAT_RE.sub(lambda m: (m.group(1) + m.group(2)) if m.group(1) else (m.group(3) + m.group(4)), new)
            new = re.sub(r"<attr\s+name=\"android:(\w+)\"\s*/>", styleable_attr, new)
            new = re.sub(r"<item\s+name=\"android:(\w+)\"[^>]*>.*?</item>", style_item, new, flags=re.S)
        else:
            new = re.sub(r"\s+android:(\w+)=\"[^\"]*\"", xml_attr, new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
            changed += 1
    with open(compat_attrs_file, "w", encoding="utf-8") as f:
        f.write("<resources>\n" + "".join(
            f'  <attr name="android_{n}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n'
            for n in sorted(unknown)) + "</resources>\n")
    return len(macros), changed, sorted(unknown)


def strip_data_binding_layouts(res):
    """What the data-binding compiler does to a <layout> file before aapt: the <layout> wrapper and its <data>
    block go, and the root view takes the wrapper's namespace declarations (the android:tag values the
    *BindingImpl classes map are written in the files)."""
    n = 0
    for d in (x for x in os.listdir(res) if x == "layout" or x.startswith("layout-")):
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            text = open(p, encoding="utf-8").read()
            m = re.match(r"\s*(?:<\?xml[^>]*\?>\s*)?(?:<!--.*?-->\s*)*<layout\b([^>]*)>", text, re.S)
            if not m:
                continue
            ns = " ".join(re.findall(r'xmlns:\w+="[^"]*"', m.group(1)))
            body = re.sub(r"<data\b[^>]*/>|<data\b.*?</data>", "", text[m.end():text.rindex("</layout>")], flags=re.S)
            body = re.sub(r"<([\w.]+)", lambda r: f"<{r.group(1)} {ns}", body, count=1)
            open(p, "w", encoding="utf-8").write('<?xml version="1.0" encoding="utf-8"?>\n' + body.strip() + "\n")
            n += 1
    return n


def parse_r_java(path):
    """{(type, field): value} for int fields, {(type, field): [ints]} for int[] fields (R.java text)."""
    text = re.sub(r"/\*.*?\*/|//[^\n]*", "", open(path, encoding="utf-8").read(), flags=re.S)
    ints, arrays = {}, {}
    parts = re.split(r"\bclass\s+(\w+)\s*\{", text)  # [pre, name1, body1, name2, body2, ...]
    for cls, body in zip(parts[1::2], parts[2::2]):
        for name, vals in re.findall(r"int\[\]\s+(\w+)\s*=\s*\{(.*?)\}\s*;", body, re.S):
            arrays[(cls, name)] = [int(v, 0) for v in re.findall(r"0x[0-9a-fA-F]+|\d+", vals)]
        for name, val in re.findall(r"\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", body):
            ints[(cls, name)] = int(val, 0)
    return ints, arrays


def resource_names(aapt, apk, package):
    """{(type, java_field_name): real resource name} of the package's resources in a built .ap_."""
    out = subprocess.run([aapt, "dump", "resources", apk], stdout=subprocess.PIPE, text=True, check=True).stdout
    return {(t, n.replace(".", "_").replace("-", "_")): n
            for t, n in re.findall(r"spec resource 0x[0-9a-f]+ " + re.escape(package) + r":(\w+)/(\S+?):", out)}


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--basedir", required=True)
    ap.add_argument("--build", required=True)
    ap.add_argument("--package", required=True)
    ap.add_argument("--framework", default="/usr/share/android-framework-res/framework-res.apk")
    ap.add_argument("--aapt", default="aapt")
    ap.add_argument("--min-sdk", default="24")
    ap.add_argument("--target-sdk", default="35")
    ap.add_argument("--max-res-api", type=int, default=29)
    ap.add_argument("--r-mismatch", choices=["fail", "warn"], default="fail")
    ap.add_argument("--mode", choices=["classes", "app", "single"], default="app",
                    help="classes: only unzip AAR classes (target/aar/*.aar -> target/classes), for the android-libs "
                         "module; app: resources + R + test_config, and test-only AAR classes -> target/test-classes; "
                         "single: both in one module")
    a = ap.parse_args()
    if a.mode == "classes":
        B = os.path.abspath(a.build)
        src, out = os.path.join(B, "aar"), os.path.join(B, "classes")
        n = 0
        for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
            if f.endswith(".aar"):
                with zipfile.ZipFile(os.path.join(src, f)) as z:
                    jars = [e for e in z.namelist() if e == "classes.jar" or (e.startswith("libs/") and e.endswith(".jar"))]
                    for e in jars:
                        tmp = os.path.join(B, "aar-jar-tmp.jar")
                        with z.open(e) as fi, open(tmp, "wb") as fo:
                            shutil.copyfileobj(fi, fo)
                        unzip(tmp, out, skip=lambda n: n.upper().startswith("META-INF/") and n.upper().endswith((".SF", ".RSA", ".DSA", "MANIFEST.MF")))
                        os.remove(tmp)
                n += 1
        log(f"classes of {n} AARs unpacked into {out}")
        return
    B, base = os.path.abspath(a.build), os.path.abspath(a.basedir)
    classes, test_classes = os.path.join(B, "classes"), os.path.join(B, "test-classes")
    for d in (classes, test_classes):
        os.makedirs(d, exist_ok=True)

    # ---- 1. AARs ---------------------------------------------------------------------------
    main_aars = set(os.listdir(os.path.join(B, "aar", "main"))) if os.path.isdir(os.path.join(B, "aar", "main")) else set()
    all_aars = sorted(os.listdir(os.path.join(B, "aar", "all")))
    xroot = os.path.join(B, "aar-x")
    libs = []  # (name, xdir, is_main)
    for f in all_aars:
        if not f.endswith(".aar"):
            continue
        name = f[:-4]
        xdir = os.path.join(xroot, name)
        src = os.path.join(B, "aar", "all", f)
        stamp = os.path.join(xdir, ".stamp")
        if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(src)):
            shutil.rmtree(xdir, ignore_errors=True)
            unzip(src, xdir)
            open(stamp, "w").close()
        is_main = f in main_aars
        libs.append((name, xdir, is_main))
        if is_main and a.mode == "app":
            continue  # main AAR classes come from the android-libs module
        out = classes if is_main else test_classes
        jars = [os.path.join(xdir, "classes.jar")]
        if os.path.isdir(os.path.join(xdir, "libs")):
            jars += [os.path.join(xdir, "libs", j) for j in sorted(os.listdir(os.path.join(xdir, "libs"))) if j.endswith(".jar")]
        for j in jars:
            if os.path.exists(j):
                unzip(j, out, skip=lambda n: n.upper().startswith("META-INF/") and n.upper().endswith((".SF", ".RSA", ".DSA", "MANIFEST.MF")))
    log(f"{len(libs)} AARs unpacked ({sum(1 for l in libs if l[2])} main, {sum(1 for l in libs if not l[2])} test-only)")

    # ---- 2. resources -----------------------------------------------------------------------
    aapt_dir = os.path.join(B, "aapt")
    shutil.rmtree(aapt_dir, ignore_errors=True)
    os.makedirs(aapt_dir)
    vq = re.compile(r"-v(\d+)$")

    dropped_names = []

    def copy_res(src, dst):
        dropped = 0
        for d in sorted(os.listdir(src)):
            m = vq.search(d)
            if m and int(m.group(1)) > a.max_res_api:
                dropped += 1
                dropped_names.append(f"{os.path.basename(os.path.dirname(src))}/res/{d}")
                continue
            shutil.copytree(os.path.join(src, d), os.path.join(dst, d))
        return dropped

    app_res = os.path.join(aapt_dir, "app-res")
    os.makedirs(app_res)
    if os.path.isdir(os.path.join(base, "src/main/res")):
        copy_res(os.path.join(base, "src/main/res"), app_res)
        log(f"{strip_data_binding_layouts(app_res)} data-binding layouts unwrapped")
    res_dirs, extra_pkgs, dropped = [app_res], [], 0
    # order: main libraries before test-only ones; within each, as listed (deterministic)
    for name, xdir, is_main in sorted(libs, key=lambda l: (not l[2], l[0])):
        man = os.path.join(xdir, "AndroidManifest.xml")
        pkg = ET.parse(man).getroot().get("package") if os.path.exists(man) else None
        rtxt = os.path.join(xdir, "R.txt")
        has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
        rdir = os.path.join(xdir, "res")
        if os.path.isdir(rdir) and os.listdir(rdir):
            dst = os.path.join(aapt_dir, "lib-res", name)
            os.makedirs(dst)
            dropped += copy_res(rdir, dst)
            res_dirs.append(dst)
        if pkg and has_r and pkg != a.package and pkg not in extra_pkgs:
            extra_pkgs.append(pkg)
    os.makedirs(os.path.join(app_res, "values"), exist_ok=True)
    nmacros, nchanged, unknown = sanitize_for_aapt1(res_dirs, framework_attrs(a.aapt, a.framework),
                                                    os.path.join(app_res, "values", "zz_generated_compat_attrs.xml"))
    log(f"sanitized {nchanged} xml files ({nmacros} <macro>s inlined; framework attrs newer than -I mapped/removed: {unknown})")
    log(f"{len(res_dirs) - 1} library res dirs, {len(extra_pkgs)} library R packages; dropped (qualifier > v{a.max_res_api}): {dropped_names}")

    # the app manifest (library manifests are not merged), with <uses-sdk> added when it has none;
    # used by aapt and, as android_merged_manifest, by Robolectric
    manifest = os.path.join(aapt_dir, "AndroidManifest.xml")
    mtext = open(os.path.join(base, "src/main/AndroidManifest.xml"), encoding="utf-8").read()
    if "<uses-sdk" not in mtext:
        mtext = re.sub(r"(<manifest\b[^>]*>)", r'\1\n    <uses-sdk android:minSdkVersion="%s" android:targetSdkVersion="%s"/>'
                       % (a.min_sdk, a.target_sdk), mtext, count=1)
    open(manifest, "w", encoding="utf-8").write(mtext)
    gen = os.path.join(aapt_dir, "gen")
    # the assets, with the English articles (content_<topic>.json) also under each language's name
    # that the code reads (content_<topic>_<code>.json): the app has no translated articles
    assets = os.path.join(aapt_dir, "assets")
    if os.path.isdir(os.path.join(base, "src/main/assets")):
        shutil.copytree(os.path.join(base, "src/main/assets"), assets)
        for f in sorted(os.listdir(assets)):
            if f.startswith("content_") and f.endswith(".json"):
                for code in ARTICLE_LANGUAGES:
                    copy = os.path.join(assets, f"{f[:-5]}_{code}.json")
                    if not os.path.exists(copy):
                        shutil.copyfile(os.path.join(assets, f), copy)
    ap_file = os.path.join(aapt_dir, "resources.ap_")

    def aapt(gen_dir=None, rtxt_dir=None, out=ap_file):
        cmd = [a.aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors", "--no-crunch",
               "-M", manifest, "-I", a.framework, "-F", out]
        for d in res_dirs:
            cmd += ["-S", d]
        if os.path.isdir(assets):
            cmd += ["-A", assets]
        if gen_dir:  # R.java for the app package and (slow part) every library package
            os.makedirs(gen_dir, exist_ok=True)
            os.makedirs(rtxt_dir, exist_ok=True)
            cmd += ["-m", "-J", gen_dir, "--output-text-symbols", rtxt_dir]
            if extra_pkgs:
                cmd += ["--extra-packages", ":".join(extra_pkgs)]
        r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        if r.returncode != 0:
            sys.stderr.write(r.stdout)
            sys.exit(f"aapt failed (exit {r.returncode})")

    # ---- 3. hand-written R.java -> public.xml ---------------------------------------------------
    hand_r = os.path.join(base, "src/main/java", *a.package.split("."), "R.java")
    if os.path.exists(hand_r):
        ints, arrays = parse_r_java(hand_r)
        probe = os.path.join(aapt_dir, "probe.ap_")
        aapt(out=probe)  # pass 1: which resources exist, and their real names (Theme_Probe -> Theme.Probe)
        existing = resource_names(a.aapt, probe, a.package)
        public, ids, skipped = [], [], []
        for (t, n), v in sorted(ints.items()):
            if t == "styleable":
                continue
            type_id = (v >> 16) & 0xFF
            if (t == "attr") != (type_id == 1):
                skipped.append(f"{t}/{n}=0x{v:08x} (aapt 1 needs attr as type 0x01 and nothing else there)")
            elif (t, n) not in existing:
                skipped.append(f"{t}/{n}=0x{v:08x} (no such resource)")
            else:
                public.append(f'  <public type="{t}" name="{existing[(t, n)]}" id="0x{v:08x}"/>')
                if t == "id":  # ids made only by "@+id/x" in layouts count as undefined for <public>
                    ids.append(f'  <item type="id" name="{existing[(t, n)]}"/>')
        vals = os.path.join(app_res, "values")
        os.makedirs(vals, exist_ok=True)
        with open(os.path.join(vals, "zz_generated_public.xml"), "w") as f:
            f.write("<resources>\n" + "\n".join(public) + "\n</resources>\n")
        with open(os.path.join(vals, "zz_generated_ids.xml"), "w") as f:
            f.write("<resources>\n" + "\n".join(ids) + "\n</resources>\n")
        log(f"hand-written R.java: {len(public)} ids pinned via public.xml, {len(skipped)} not pinnable")
        for s in skipped:
            if not s.endswith("(no such resource)"):  # those are many while res/ grows; the count above has them
                log("  not pinned:", s)

    aapt(gen, aapt_dir)

    # ---- 4. R classes -----------------------------------------------------------------------
    app_r_gen = os.path.join(gen, *a.package.split("."), "R.java")
    to_compile = []
    for root, _, files in os.walk(gen):
        for f in files:
            p = os.path.join(root, f)
            if os.path.exists(hand_r) and os.path.abspath(p) == os.path.abspath(app_r_gen):
                continue  # the hand-written R.java is compiled with the app sources instead
            to_compile.append(p)
    if os.path.exists(hand_r):
        g_ints, g_arrays = parse_r_java(app_r_gen)
        # a field whose resource no file defines (no code or layout uses it) is left out: it has no id to differ
        bad = [f"{t}.{n}: R.java has 0x{v:08x}, aapt gave 0x{g_ints[(t, n)]:08x}"
               for (t, n), v in sorted(ints.items()) if (t, n) in g_ints and g_ints[(t, n)] != v]
        bad += [f"{t}.{n}[]: differs" for (t, n), v in sorted(arrays.items()) if g_arrays.get((t, n)) != v]
        if bad:
            for b in bad[:50]:
                log("R MISMATCH", b)
            log(f"{len(bad)} hand-written R fields do not match the compiled resources")
            if a.r_mismatch == "fail":
                sys.exit("hand-written R.java does not match aapt's ids (use --r-mismatch warn to go on)")
        else:
            log(f"hand-written R.java matches aapt's ids ({sum(1 for k in ints if k in g_ints)} of its {len(ints)} fields have a resource)")
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", classes] + to_compile, check=True)
    log(f"compiled {len(to_compile)} R.java files into {classes}")

    # ---- 5. Robolectric ---------------------------------------------------------------------
    cfg_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_resource_apk={ap_file}\n")
        f.write(f"android_custom_package={a.package}\n")
    log("wrote", os.path.join(cfg_dir, "test_config.properties"))


if __name__ == "__main__":
    main()

#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources).

- Unpacks each AAR of target/aars: its classes go to target/classes (androidx.test ones to target/test-classes).
- Compiles the AARs' and the app's resources with aapt2 and links them against Debian's framework-res.apk into
  target/resources.ap_, writing the app's R class and one R class per library package (library symbols, app ids).
- Writes com/android/tools/test_config.properties so that Robolectric loads these binary resources.
- Copies src/main/java into target/src-included, less the files named after the project directory.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def run(*cmd):
    subprocess.run(cmd, check=True)


def unzip_classes(jar_bytes_or_path, dest):
    with zipfile.ZipFile(jar_bytes_or_path) as z:
        for n in z.namelist():
            if not n.endswith('/') and n != 'META-INF/MANIFEST.MF':
                z.extract(n, dest)


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def main():
    base, target, left_out = sys.argv[1], sys.argv[2], sys.argv[3:]
    aars, unpacked, zips = (os.path.join(target, d) for d in ('aars', 'aar', 'res-zips'))
    classes, test_classes = os.path.join(target, 'classes'), os.path.join(target, 'test-classes')
    gen = os.path.join(target, 'generated-sources', 'r')
    for d in (unpacked, zips, classes, test_classes):
        os.makedirs(d, exist_ok=True)

    libs = []  # (name, unpacked dir)
    for f in sorted(os.listdir(aars)):
        name = f[:-4]
        d = os.path.join(unpacked, name)
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(aars, f)) as z:
                z.extractall(d)
            dest = test_classes if name.startswith(('monitor-', 'espresso-')) else classes
            jars = [os.path.join(d, 'classes.jar')]
            libdir = os.path.join(d, 'libs')
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
            for j in jars:
                if os.path.isfile(j):
                    unzip_classes(j, dest)
        libs.append((name, d))

    res_zips = []
    for name, d in libs:
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and os.listdir(res):
            out = os.path.join(zips, name + '.zip')
            if not os.path.isfile(out):
                run('aapt2', 'compile', '--dir', res, '-o', out + '.tmp')
                os.replace(out + '.tmp', out)
            res_zips.append(out)
    app_zip = os.path.join(zips, 'app.zip')
    run('aapt2', 'compile', '--dir', os.path.join(base, 'src', 'main', 'res'), '-o', app_zip)

    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    rtxt = os.path.join(target, 'R.txt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', manifest, '--auto-add-overlay',
           '--java', gen, '--output-text-symbols', rtxt, '-o', os.path.join(target, 'resources.ap_')]
    for z in res_zips + [app_zip]:
        cmd += ['-R', z]
    run(*cmd)

    ids = {}
    for line in open(rtxt):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        ids[(typ, name)] = (kind, value)
    app_package = package_of(manifest)
    done = {app_package}
    for name, d in libs:
        lib_r, lib_manifest = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
        if not os.path.isfile(lib_r) or not os.path.isfile(lib_manifest):
            continue
        pkg = package_of(lib_manifest)
        if pkg in done:
            continue
        done.add(pkg)
        types = {}
        for line in open(lib_r):
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in ids:
                kind, value = ids[(parts[1], parts[2])]
                types.setdefault(parts[1], []).append((kind, parts[2], value))
        out = os.path.join(gen, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'w') as w:
            w.write(f'package {pkg};\n\npublic final class R {{\n')
            for typ, syms in sorted(types.items()):
                w.write(f'  public static final class {typ} {{\n')
                for kind, sym, value in syms:
                    w.write(f'    public static final {kind} {sym} = {value};\n')
                w.write('  }\n')
            w.write('}\n')

    props = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w') as w:
        w.write(f'android_merged_manifest={manifest}\n'
                f'android_resource_apk={os.path.join(target, "resources.ap_")}\n'
                f'android_custom_package={app_package}\n')

    src, included = os.path.join(base, 'src', 'main', 'java'), os.path.join(target, 'src-included')
    shutil.rmtree(included, ignore_errors=True)
    skip = {p for p in ' '.join(left_out).split() if p}
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel not in skip:
                os.makedirs(os.path.join(included, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(root, f), os.path.join(included, rel))


if __name__ == '__main__':
    main()

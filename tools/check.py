#!/usr/bin/env python3
"""tools/check.py [WORKTREE]: for work on files that are not in the build yet. Compiles, in a fresh temp dir,
the build's files (app.xml's include lists), the launcher's closure (tools/closure.txt), WORKTREE/.check-extra
(src/main/java-relative paths, one a line) and every file under src/main/java or stubs/ that the first commit
lacks; R is made by tools/aapt.sh
from the current resources. kotlinc then javac; every error goes per file to the report (path printed).
Java errors that only say a Kotlin-declared class is missing are dropped (Kotlin output isn't fed to javac).
Env TOP=n: how many worst files to list; ONLY=regex: list only files matching."""
import fcntl, fnmatch, glob, os, re, subprocess, sys, shutil, tempfile, time
slot = None  # at most 3 checks run at once on this machine
while slot is None:
    for n in range(3):
        fh = open(f'/tmp/check.slot{n}', 'w')
        try: fcntl.flock(fh, fcntl.LOCK_EX | fcntl.LOCK_NB); slot = fh; break
        except OSError: fh.close()
    else: time.sleep(3)
wt = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
m2 = os.path.expanduser('~/.m2/repository')
tmp = tempfile.mkdtemp(prefix='check-', dir='/tmp')
aars = wt + '/tools/aars/target/aars'
r = subprocess.run(['bash', 'tools/aapt.sh', tmp, aars], cwd=wt, capture_output=True, text=True)
if r.returncode: print('aapt failed:\n' + r.stdout + r.stderr); sys.exit(1)
cpfile = wt + '/target/cp.txt'
if not os.path.exists(cpfile) or os.path.getmtime(cpfile) < max(os.path.getmtime(wt + '/app.xml'), os.path.getmtime(wt + '/tools/aars/pom.xml')):
    os.makedirs(wt + '/target', exist_ok=True)
    subprocess.run(['mvn', '-q', '-o', '-f', 'app.xml', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt'], cwd=wt, check=True, stdout=subprocess.DEVNULL)
cp = [p for p in open(cpfile).read().strip().split(':') if p.endswith('.jar') and 'com/daltafen/aars' not in p]
cp.append(wt + '/tools/aars/target/classes')
app = open(wt + '/app.xml').read()
copy = app[app.index('<copy todir'):app.index('</copy>')]
root_commit = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=wt, capture_output=True, text=True).stdout.split()[-1]
first = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', root_commit], cwd=wt, capture_output=True, text=True).stdout.split())
src = tmp + '/src'
def take(root, rel):
    d = os.path.join(src, rel)
    if not os.path.exists(d):
        os.makedirs(os.path.dirname(d), exist_ok=True); shutil.copy(os.path.join(wt, root, rel), d)
if os.environ.get('FILELIST'):  # exactly these files (root-relative: src/main/java/... or stubs/...)
    for pr in open(os.environ['FILELIST']).read().split():
        root = 'stubs' if pr.startswith('stubs/') else 'src/main/java'
        take(root, os.path.relpath(pr, root))
    copy = ''
for m in re.finditer(r'<fileset dir="([^"]+)">(.*?)</fileset>', copy, re.S):
    root = m.group(1); pats = re.findall(r'<include name="([^"]+)"', m.group(2))
    for d, _, fs in os.walk(os.path.join(wt, root)):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), os.path.join(wt, root))
            pr = os.path.join(root, rel)
            if any(fnmatch.fnmatch(rel, p.replace('**', '*')) for p in pats) or (pr not in first and f.endswith(('.java', '.kt')) and '.2.' not in f):
                take(root, rel)
extra = set(l.strip() for l in open(wt + '/tools/closure.txt') if l.strip())
if os.path.exists(wt + '/.check-extra'):
    extra |= set(l.strip() for l in open(wt + '/.check-extra') if l.strip() and not l.startswith('#'))
for rel in ([] if os.environ.get('FILELIST') else extra):
    if os.path.exists(os.path.join(wt, 'src/main/java', rel)): take('src/main/java', rel)
shutil.copytree(tmp + '/generated-sources/r', src, dirs_exist_ok=True)
kts = glob.glob(src + '/**/*.kt', recursive=True); javas = glob.glob(src + '/**/*.java', recursive=True)
errs = {}
def add(f, msg): errs.setdefault(os.path.relpath(os.path.abspath(f), src), []).append(msg)
kcp = ':'.join(glob.glob(m2 + '/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.10/*.jar') +
               glob.glob(m2 + '/org/jetbrains/kotlin/kotlin-stdlib/2.2.10/*.jar') +
               glob.glob(m2 + '/org/jetbrains/kotlin/kotlin-script-runtime/2.2.10/*.jar') +
               glob.glob(m2 + '/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.10/*.jar') +
               glob.glob(m2 + '/org/jetbrains/intellij/deps/trove4j/*/*.jar') +
               glob.glob(m2 + '/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.10.2/*.jar') +
               glob.glob(m2 + '/org/jetbrains/annotations/13.0/*.jar'))
kotlin_names = set()
for k in kts:
    kotlin_names |= set(re.findall(r'^\s*(?:[a-z]+\s+)*(?:class|object|interface)\s+(\w+)', open(k).read(), re.M))
    kotlin_names |= {os.path.basename(k)[:-3], os.path.basename(k)[:-3] + 'Kt'}
kdir = tmp + '/kt-classes'
def kotlinc(files):
    shutil.rmtree(kdir, ignore_errors=True)
    return subprocess.run(['java', '-Xmx3g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
                           '-jvm-target', '17', '-nowarn', '-cp', ':'.join(cp), '-d', kdir] + files + javas, capture_output=True, text=True, cwd=tmp)
left_out = set()
if kts:
    r = kotlinc(kts)
    for line in (r.stdout + r.stderr).splitlines():
        m = re.match(r'(?:e: )?(?:file://)?(\S+?\.kt):(\d+):(\d+):? error: (.*)', line)
        if m: add(os.path.join(tmp, m.group(1)), f'{m.group(2)}: {m.group(4)}'); left_out.add(os.path.abspath(os.path.join(tmp, m.group(1))))
    if r.returncode and not errs: print('kotlinc failed:', (r.stdout + r.stderr)[:3000])
    # So that javac can check Java calls into Kotlin, compile the Kotlin files that have no errors of their own
    # (dropping those that fail in turn, a few rounds), and give javac their classes.
    rest = [k for k in kts if os.path.abspath(k) not in left_out]
    for _ in range(15 if r.returncode else 0):
        if not rest: break
        r2 = kotlinc(rest)
        if r2.returncode == 0: break
        bad = {os.path.abspath(os.path.join(tmp, m.group(1))) for m in re.finditer(r'(?:file://)?(\S+?\.kt):\d+:\d+:? error', r2.stdout + r2.stderr)}
        if not bad: left_out |= {os.path.abspath(k) for k in rest}; rest = []; shutil.rmtree(kdir, ignore_errors=True); break
        left_out |= bad; rest = [k for k in rest if os.path.abspath(k) not in bad]
    else:
        if r.returncode: shutil.rmtree(kdir, ignore_errors=True); left_out |= {os.path.abspath(k) for k in rest}
    kotlin_names = set()
    for k in left_out:
        kotlin_names |= set(re.findall(r'^\s*(?:[a-z]+\s+)*(?:class|object|interface)\s+(\w+)', open(k).read(), re.M))
        kotlin_names |= {os.path.basename(k)[:-3], os.path.basename(k)[:-3] + 'Kt'}
os.makedirs(tmp + '/java-classes')
open(tmp + '/javas.txt', 'w').write('\n'.join(javas))
r = subprocess.run(['javac', '-J-Xmx3g', '-nowarn', '-proc:none', '-XDshould-stop.ifError=FLOW', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8', '--release', '17',
                    '-cp', ':'.join(cp + [kdir]), '-d', tmp + '/java-classes', '@' + tmp + '/javas.txt'], capture_output=True, text=True)
lines = r.stderr.splitlines(); i = 0
while i < len(lines):
    m = re.match(r'(/\S+\.java):(\d+): error: (.*)', lines[i])
    if m:
        msg = m.group(3); j = i + 1; detail = []
        while j < len(lines) and not re.match(r'/\S+\.java:\d+: ', lines[j]) and not re.match(r'\d+ errors?', lines[j]):
            if lines[j].strip().startswith(('symbol:', 'location:', 'required:', 'found:', 'reason:')): detail.append(lines[j].strip())
            j += 1
        sym = re.search(r'symbol:\s+class (\w+)', ' '.join(detail))
        if not (msg.startswith('cannot find symbol') and sym and sym.group(1) in kotlin_names):
            add(m.group(1), f'{m.group(2)}: {msg} ' + ' | '.join(detail))
        i = j
    else: i += 1
out = tmp + '/report.txt'
with open(out, 'w') as o:
    for f in sorted(errs): o.write(f'== {f} ({len(errs[f])})\n' + ''.join(f'  {e}\n' for e in errs[f]))
tot = sum(len(v) for v in errs.values())
print(f'{tot} errors in {len(errs)} files (of {len(kts)} .kt, {len(javas)} .java); report: {out}')
only = os.environ.get('ONLY')
sel = [f for f in errs if not only or re.search(only, f)]
for f in sorted(sel, key=lambda f: -len(errs[f]))[:int(os.environ.get('TOP', '30'))]: print(f'{len(errs[f]):6} {f}')

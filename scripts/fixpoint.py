#!/usr/bin/env python3
"""Moves every source under src/pending/java back to src/main/java, then builds (mvn -o -q compile) and moves each
file with an error to src/pending/java (same relative path), until the build passes; target/fixpoint-moved.txt says
why each file went out. A file that was in the build before the run never goes out (unless --keep): when only such files fail, every
file brought back is moved out again. Run at the repo root after `mvn compile` has fetched the libraries once."""
import os, re, subprocess, shutil, sys, time
root = os.getcwd()
main, pend = os.path.join(root, 'src/main/java'), os.path.join(root, 'src/pending/java')
def move(src_root, dst_root, rel):
    d = os.path.join(dst_root, rel); os.makedirs(os.path.dirname(d), exist_ok=True); shutil.move(os.path.join(src_root, rel), d)
built = set() if '--keep' in sys.argv else {os.path.relpath(os.path.join(dp, f), main) for dp, _, fs in os.walk(main) for f in fs}
if '--keep' not in sys.argv and os.path.isdir(pend):
    for dp, _, fs in os.walk(pend):
        for f in fs:
            move(pend, main, os.path.relpath(os.path.join(dp, f), pend))
moved_log = open(os.path.join(root, 'target/fixpoint-moved.txt'), 'w')
rx = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?(/[^:\s]+\.(?:kt|java))[:\[]')
for rnd in range(1, 200):
    t = time.time()
    p = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], capture_output=True, text=True, errors='replace')
    out = p.stdout + p.stderr
    open(os.path.join(root, 'target/fixpoint.log'), 'w').write(out)
    bad = sorted({m.group(1) for l in out.splitlines() for m in [rx.match(l)] if m})
    inmain = [b for b in bad if b.startswith(main + '/') and os.path.relpath(b, main) not in built]
    if not inmain and any(b.startswith(main + '/') for b in bad):
        inmain = [os.path.join(dp, f) for dp, _, fs in os.walk(main) for f in fs
                  if os.path.relpath(os.path.join(dp, f), main) not in built]
    other = [b for b in bad if not b.startswith(main + '/')]
    print(f'round {rnd}: exit {p.returncode}, {len(inmain)} files with errors moved, {len(other)} others, {int(time.time()-t)}s', flush=True)
    if other:
        print('  errors outside src/main/java:', *other[:20], sep='\n    ')
    if p.returncode == 0:
        break
    if not inmain:
        print(out[-3000:]); sys.exit(1)
    errs = {}
    for l in out.splitlines():
        m = rx.match(l)
        if m and m.group(1) in inmain and len(errs.setdefault(m.group(1), [])) < 3:
            errs[m.group(1)].append(l.split(m.group(1), 1)[1][:160])
    for b in inmain:
        moved_log.write(f'round {rnd}  {os.path.relpath(b, main)}  ' + ' | '.join(errs.get(b, [])) + '\n')
        move(main, pend, os.path.relpath(b, main))
    moved_log.flush()
# drop empty folders
for base in (main, pend):
    for dp, ds, fs in sorted(os.walk(base), key=lambda x: -len(x[0])):
        if dp != base and not os.listdir(dp): os.rmdir(dp)
n = sum(len(fs) for _, _, fs in os.walk(main)); m = sum(len(fs) for _, _, fs in os.walk(pend)) if os.path.isdir(pend) else 0
print(f'in the build: {n} files; pending: {m}')

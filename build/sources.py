#!/usr/bin/env python3
"""Copies the source roots into one folder for kotlinc and javac, leaving out the files named in
build/excluded-sources.txt (first-commit files that do not compile yet; one path a line, relative
to src/main/java, '#' starts a comment). EXCLUDED_SOURCES names another list.

Usage: sources.py BASEDIR OUT_DIR
"""
import os
import shutil
import sys

base, out = sys.argv[1], sys.argv[2]
listed = os.environ.get('EXCLUDED_SOURCES') or os.path.join(base, 'build', 'excluded-sources.txt')
excluded = set()
if os.path.exists(listed):
    for line in open(listed):
        line = line.split('#', 1)[0].strip()
        if line:
            excluded.add(line)

shutil.rmtree(out, ignore_errors=True)
count = 0
for root in ('src/main/java', 'stubs'):
    top = os.path.join(base, root)
    for folder, _, files in os.walk(top):
        for name in files:
            src = os.path.join(folder, name)
            rel = os.path.relpath(src, top)
            if root == 'src/main/java' and rel in excluded:
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
            count += 1
print(f'sources: {count} files into {out}, {len(excluded)} left out')

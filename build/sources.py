#!/usr/bin/env python3
"""Copies the source roots (src/main/java and stubs) into one folder for kotlinc and javac.

Usage: sources.py BASEDIR OUT_DIR
"""
import os
import shutil
import sys

base, out = sys.argv[1], sys.argv[2]

shutil.rmtree(out, ignore_errors=True)
count = 0
for root in ('src/main/java', 'stubs'):
    top = os.path.join(base, root)
    for folder, _, files in os.walk(top):
        for name in files:
            src = os.path.join(folder, name)
            rel = os.path.relpath(src, top)
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
            count += 1
print(f'sources: {count} files into {out}')

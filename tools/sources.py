#!/usr/bin/env python3
"""Mirrors src/main/java into target/generated-sources/main, less the files listed in build/excluded.txt
(first-commit files that don't compile yet, one path a line, relative to src/main/java). Run from the project dir."""
import os, shutil

SRC, OUT = 'src/main/java', 'target/generated-sources/main'
excluded = set()
if os.path.exists('build/excluded.txt'):
    excluded = {l.strip() for l in open('build/excluded.txt') if l.strip() and not l.startswith('#')}
shutil.rmtree(OUT, ignore_errors=True)
for root, dirs, files in os.walk(SRC):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), SRC)
        if rel not in excluded:
            os.makedirs(os.path.join(OUT, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(SRC, rel), os.path.join(OUT, rel))

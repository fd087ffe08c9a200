/*
 * Holds engine-wide components in public mutable fields, which the constructor fills with shared
 * defaults or fresh instances. Fields not assigned there, settings and session, stay null.
 * Assignment order matters because Renderer receives this object during construction.
 */
package engine;

import androidx.lifecycle.u_2;

import cache.Cache;

import components.Counter;
import components.Options;
import components.Store;

import java.util.HashMap;

import locale.LocaleSettings;

import mediaquery.MediaContext;

import metrics.Metrics;

import objects.Settings;

import queue.TaskQueue;

import render.Renderer;

import session.Session;

public final class EngineState {
    public MediaContext threadPolicy;
    public Cache cache;
    public Store store;
    public LocaleSettings locale;
    public String prefix;
    public Counter counter;
    public TaskQueue queue;
    public Renderer renderer;
    public Metrics metrics;
    public Options options;
    public u_2 observers;
    public Settings settings;
    public Session session;

    public EngineState() {
        observers = new u_2();
        threadPolicy = MediaContext.DEFAULT;
        cache = null;
        cache = new Cache();
        store = null;
        store = Store.DEFAULT;
        locale = null;
        locale = LocaleSettings.DEFAULT;
        prefix = "";
        counter = null;
        counter = new Counter();
        // prefix is already "" here, but metrics, options and queue are still null while the
        // Renderer constructor runs.
        renderer = new Renderer(prefix, this);
        metrics = new Metrics();
        options = new Options();
        queue = new TaskQueue(9);
        new HashMap<>();
    }
}

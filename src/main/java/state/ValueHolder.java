/*
 * Minimal KeyedStore and MapProvider that keeps a single value under one key, plus a NamedKeyMap
 * built from the constructor's name, which getMap returns. removeValue, hasValue, containsKey,
 * getObject and getAttribute all throw UnsupportedOperationException.
 */
package state;

import maps.KeyMap;
import named.NamedKeyMap;
import providers.MapProvider;

public final class ValueHolder implements KeyedStore, MapProvider
{
    public Object value;
    public NamedKeyMap map;

    public ValueHolder(String name)
    {
        map = new NamedKeyMap(name);
    }

    // Only key 109 is stored; other keys are ignored.
    @Override
    public final void setValue(int key, Object value)
    {
        if (key == 109)
        {
            this.value = value;
        }
    }

    @Override
    public final void removeValue(int key)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasValue(int key)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final KeyMap getMap()
    {
        return map;
    }

    @Override
    public final <T> T getValue(int key)
    {
        // Mirrors setValue: every other key returns null, so a null result cannot tell an unset
        // value from a foreign key. The unchecked cast only fails, with ClassCastException, at the
        // caller's assignment.
        if (key == 109)
        {
            return (T) value;
        }
        return null;
    }

    @Override
    public final boolean containsKey(int key)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final <T> T getObject(int key)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final <T> T getAttribute(int key)
    {
        throw new UnsupportedOperationException();
    }
}

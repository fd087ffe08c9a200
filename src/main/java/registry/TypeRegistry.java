/*
 * Keeps classes in a two-level map from name to key to class. typesFor creates an inner map on
 * first use, while findType only reads and returns null when either the name or the key is absent.
 */
package registry;

import java.util.HashMap;
import java.util.Map;

public final class TypeRegistry {
  public HashMap<String, Map<String, Class<?>>> typesByName = new HashMap<>();
  
  public final Map<String, Class<?>> typesFor(String name) {
    if (typesByName.containsKey(name)) {
      return typesByName.get(name);
    }
    
    HashMap<String, Class<?>> map = new HashMap<>();
    typesByName.put(name, map);
    return map;
  }
  
  public final Class<?> findType(String name, String key) {
    Map<String, Class<?>> foundTypes = typesByName.get(name);
    if (foundTypes == null) {
      return null;
    }
    
    return foundTypes.get(key);
  }
  
  public final void setDefaultType(String name, Class<?> defaultType) {
    // The default is stored under the ordinary key "defaultKey", so registerType with that key
    // replaces it.
    typesFor(name).put("defaultKey", defaultType);
  }
  
  public final void registerType(String name, String key, Class<?> type) {
    typesFor(name).put(key, type);
  }
}

/*
 * Property reference usable as an Action0, exposing its value through get.
 */
package unnamed;

public interface ReadableHolder extends PropertyRef, Action0 {
    Object get();
}

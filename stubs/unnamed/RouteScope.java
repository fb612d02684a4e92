/* The scope a RouteCallback is handed with the settings (a marker: no caller passes one yet). */
package unnamed;

public interface RouteScope {
}

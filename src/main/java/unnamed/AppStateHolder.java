/* The container's provider, kept statically so code without a Context can still reach the container. */
package unnamed;

public final class AppStateHolder {
    public static ContainerProvider containerProvider;

    private AppStateHolder() {
    }

    public static AppContainer container() {
        return (AppContainer) containerProvider.create();
    }
}

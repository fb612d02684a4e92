/* Stand-in name for Compose's stringResource: get (see StringResources). */
package unnamed;

public abstract class UiStrings extends StringResources {
}

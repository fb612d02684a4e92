/* Stand-in for Compose's Card(onClick, modifier, elevation, content, composer, changed): a Card
   node, clickable when onClick is a function. */
package unnamed;

public abstract class CardComposables {
    public static void Card(Object onClick, Object modifier, Object elevation, Object content, Composer composer, int changed) {
        Widgets.card(onClick, modifier, content, composer);
    }
}

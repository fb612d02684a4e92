package unnamed;

/**
 * Node that takes part in content drawing but draws nothing and leaves the scope untouched.
 */
public final class DrawContentNode extends UiNode implements DrawsContent {
    @Override
    public final void drawContent(ContentScope scope) {
    }
}

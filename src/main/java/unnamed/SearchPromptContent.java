/*
 * Runs one of four rendering branches, chosen by the byte index fixed at construction. Each branch
 * is given a composer (fb) and an Integer flags value (obj) and returns qa3.a. Branch 0 and the
 * default branch pass the stored content Factory to h6.l, each with a different trailing lambda.
 * Branch 1 builds a container holding a row with an icon and the address-search prompt title, then
 * the prompt body and the same kind of h6.l call. Branch 2 hands content to na2.a. The content
 * field must be assigned before invoke runs, because every branch reads it.
 */
package unnamed;

import com.raldevex.lijnctrl.R;

public final class SearchPromptContent implements BinaryFunction {

    /**
     * Assigned after construction and read once per invoke; every branch forwards it unchanged.
     */
    public Factory content;
    /**
     * Selects the branch in invoke; 0, 1 and 2 have their own cases, and any other value falls to
     * the default branch.
     */
    public final byte index;

    public SearchPromptContent(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke(Object fb, Object obj) {

        byte state = this.index;
        Factory content = this.content;

        switch (state) {
            case 0 -> {
                ss0 composer = (ss0) fb;
                // The body runs only when composer.P accepts the flags' low bit and whether bits
                // 0–1 differ from 2; otherwise composer.S() is called and nothing is emitted. For
                // flags 2, (2 & 3) == 2, so the second argument is false.
                if (composer.P(((Integer) obj).intValue() & 1, (((Integer) obj).intValue() & 3) != 2)) {
                    // X opens a group that the q(false) below closes, so the two calls must stay
                    // paired.
                    composer.X(1287993500);
                    h6.l(content, null, false, null, null, null, r21.f, composer, 805306368, 510);
                    composer.q(false);
                } else composer.S();
                return qa3.a;
            }
            case 1 -> {
                ss0 composer = (ss0) fb;
                if (composer.P(((Integer) obj).intValue() & 1, (((Integer) obj).intValue() & 3) != 2)) {
                    nl1 fill = nl1.a;
                    ql1 padded = h6.G(fill, 16.0f);
                    // Opens a node in a fixed sequence: hash, m() snapshot, na2.K, a0, then l or
                    // j0, then rp0.R writes into slots n3.z, n3.y, n3.A and n3.x. The inner row
                    // below repeats this sequence with the same slot keys.
                    mu row = ku.a(og.c, n3.q, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    t12 snapshot = composer.m();
                    ql1 composed = na2.K(composer, padded);
                    lx.b.getClass();

                    composer.a0();
                    // When composer.S is set, a node is created through g81.V; otherwise j0 is
                    // called instead.
                    if (composer.S) composer.l(g81.V);
                    else composer.j0();
                    qw slotA = n3.z;
                    rp0.R(slotA, composer, row);
                    qw slotB = n3.y;
                    rp0.R(slotB, composer, snapshot);
                    Integer valueOf = hashCode;
                    qw slotC = n3.A;
                    rp0.R(slotC, composer, valueOf);
                    rp0.P(composer);
                    qw slotD = n3.x;
                    rp0.R(slotD, composer, composed);
                    zj horizontal = n3.o;
                    uf2 measured = tf2.a(og.a, horizontal, composer, 48);
                    int hashCode1 = Long.hashCode(composer.T);
                    t12 snapshot1 = composer.m();
                    ql1 composed1 = na2.K(composer, fill);
                    composer.a0();
                    if (composer.S) composer.l(g81.V);
                    else composer.j0();
                    rp0.R(slotA, composer, measured);
                    rp0.R(slotB, composer, snapshot1);
                    // Writes the inner node's hash into slot n3.A, taking the place of the boxing,
                    // rp0.R and rp0.P steps used for the outer node.
                    Util.bindRequest(hashCode1, composer, slotC, composer);
                    rp0.R(slotD, composer, composed1);
                    by0 colors = aq0.v();
                    bu themeColors = (bu) composer.k(du.a);
                    vx0.a(colors, null, null, themeColors.a, composer, 48, 4);
                    wn2.i(composer, iq2.o(12.0f));
                    String title = wn2.Q(R.string.address_search_prompt_title, composer);
                    vt2 typographyKey = y83.a;
                    w83 typography = (w83) composer.k(typographyKey);
                    g23.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.i, composer, 0, 0, 131070);
                    // Closes the inner row, so the body text and the trailing h6.l call below are
                    // emitted into the outer container.
                    composer.q(true);
                    wn2.i(composer, iq2.d(fill, 6.0f));
                    String body = wn2.Q(R.string.address_search_prompt_body, composer);
                    w83 typo2 = (w83) composer.k(typographyKey);
                    x23 body1 = typo2.l;
                    bu colors2 = (bu) composer.k(du.a);
                    long color = colors2.s;
                    g23.b(body, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, body1, composer, 0, 0, 131066);
                    h6.l(content, null, false, null, null, null, ComposeHelpers.lambdaKey30, composer, 805306368, 510);
                    // Closes the outer container opened by the first a0 call.
                    composer.q(true);
                } else composer.S();
                return qa3.a;
            }
            case 2 -> {
                ((Integer) obj).intValue();
                na2.a(content, (ss0) fb, ns0.X(1));
                return qa3.a;
            }
            default -> {
                ss0 composer = (ss0) fb;
                if (composer.P(((Integer) obj).intValue() & 1, (((Integer) obj).intValue() & 3) != 2)) {
                    h6.l(content, null, false, null, null, null, ErrorFormatter.i, composer, 805306368, 510);
                } else composer.S();
                return qa3.a;
            }
        }
    }
}

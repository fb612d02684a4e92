/* Stand-in name (obfuscated) for a releasable entry (h releases it; see qg2). */
package unnamed;

public interface gh3 extends tg2 {
    void h();
}

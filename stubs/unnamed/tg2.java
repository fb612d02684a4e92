/* Stand-in name (obfuscated) for the running entry of qg2.i (see qg2); gh3 is the form that is released. */
package unnamed;

public interface tg2 {
}

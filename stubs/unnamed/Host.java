/* An action that ActionRunner runs: execute(). */
package unnamed;

public interface Host {
    void execute();
}

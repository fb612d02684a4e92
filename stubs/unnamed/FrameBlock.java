/* The per-frame step of a bounded run: copies the run's value to the animated value it drives. */
package unnamed;

public final class FrameBlock implements UnaryFunction {
    public final AnimatedValue owner;
    public final RunState run;
    public final BoundFlag flag;

    public FrameBlock(AnimatedValue owner, RunState run, BoundFlag flag) {
        this.owner = owner;
        this.run = run;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object state) {
        owner.setCurrent(run.metadata.getValue());
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for an R8-merged library class (see README, "Stand-ins"): emoji2's MetadataRepoLoaderCallback.
package n5;

public abstract class r_2 {
    public abstract void L(Throwable t);
}

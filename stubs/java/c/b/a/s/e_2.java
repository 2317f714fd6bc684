// Stand-in for Glide's Executors: the real main-thread executor.
package c.b.a.s;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public class e_2 {
    public static final Executor a = Executors.mainThreadExecutor();
}

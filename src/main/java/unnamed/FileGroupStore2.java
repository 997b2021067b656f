package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ExecutionSequencer;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Executor;

/**
 * A message kept in one file, opened through a store factory (MessageStoreFactory). read (also getData) gives the
 * stored message, or the spec's default while the file does not exist. update (also updateData,
 * runWith and submit) applies a function to the current message and writes what it returns in
 * full, through a file beside it that then takes its name; updates and reads run one after another
 * in the order they were asked for. The function is a Function, or an AsyncFunction whose future
 * gives the new message; it runs on the executor the caller names, the file work on the factory's.
 * A failed read or function fails that call's future and leaves the file as it was.
 */
public final class FileGroupStore2 {

    private final ConfigStore2 storage;
    private final Uri uri;
    private final lol defaultValue;
    private final Executor ioExecutor;
    private final boolean cacheInMemory;
    private final ExecutionSequencer sequencer = ExecutionSequencer.create();
    private volatile lol cached;

    FileGroupStore2(ConfigStore2 storage, StoreSpec spec, Executor ioExecutor, StoreFactoryOptions options) {
        this.storage = storage;
        this.uri = spec.uri;
        this.defaultValue = spec.defaultValue;
        this.ioExecutor = ioExecutor;
        this.cacheInMemory = options.cacheInMemory;
    }

    public final Uri uri() {
        return uri;
    }

    public final ListenableFuture read() {
        return sequencer.submit(this::current, ioExecutor);
    }

    public final ListenableFuture getData() {
        return read();
    }

    public final ListenableFuture update(Object function, Executor executor) {
        return sequencer.submitAsync(() -> {
            ListenableFuture<lol> current = Futures.submit(this::current, ioExecutor);
            ListenableFuture<Object> next = Futures.transformAsync(current, value -> apply(function, value), executor);
            return Futures.transform(next, value -> write((lol) value), ioExecutor);
        }, MoreExecutors.directExecutor());
    }

    public final ListenableFuture updateData(Object function, Executor executor) {
        return update(function, executor);
    }

    public final ListenableFuture runWith(Object function, Executor executor) {
        return update(function, executor);
    }

    /** read, for a store that keeps the notification limit state. */
    @SuppressWarnings("unchecked")
    public final ListenableFuture<SubscriptionConfig> loadSubscriptionConfig() {
        return (ListenableFuture<SubscriptionConfig>) read();
    }

    public final ListenableFuture submit(Object function, Executor executor) {
        return update(function, executor);
    }

    private static ListenableFuture<Object> apply(Object function, lol value) throws Exception {
        if (function instanceof AsyncFunction) {
            return ((AsyncFunction<lol, Object>) function).apply(value);
        }
        if (function instanceof java.util.function.Function) {
            return Futures.immediateFuture(((java.util.function.Function<lol, Object>) function).apply(value));
        }
        throw new IllegalArgumentException("Not a function: " + function);
    }

    private lol current() throws IOException {
        lol value = cached;
        if (value != null) {
            return value;
        }
        File file = storage.toFile(uri);
        if (!file.exists()) {
            value = defaultValue;
        } else {
            byte[] bytes = Files.readAllBytes(file.toPath());
            value = lol.s(defaultValue, bytes, 0, bytes.length, loa.a);
        }
        if (cacheInMemory) {
            cached = value;
        }
        return value;
    }

    private lol write(lol value) {
        if (value == null) {
            throw new NullPointerException("A store cannot hold null");
        }
        try {
            File file = storage.toFile(uri);
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Could not make " + parent);
            }
            File temp = new File(file.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(value.toByteArray());
                out.getFD().sync();
            }
            if (!temp.renameTo(file)) {
                temp.delete();
                throw new IOException("Could not write " + file);
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        if (cacheInMemory) {
            cached = value;
        }
        return value;
    }
}

package unnamed;

import android.net.Network;

/**
 * One speed test run's request, as the speed test service gets it from its factory: the caller
 * sets the network to test on and the ndt7 options, which are copied into the runner that
 * provider gives.
 */
public final class TestRequestBuilder {
    public final mcl provider;
    public Network network;
    public TestOptions options;

    public TestRequestBuilder(mcl provider) {
        this.provider = provider;
    }
}

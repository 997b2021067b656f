package unnamed;

import java.util.Optional;

public final class MintRequestBuilder {
    public Object valueOne;
    public Object valueTwo;
    public Object valueThree;
    public Object valueFour;
    public Object valueFive;
    public Object
            optionalAlias;

    public MintRequestBuilder() {
        this.optionalAlias = Optional.empty();
    }

    public MintRequestBuilder(byte[] bytes) {}
}

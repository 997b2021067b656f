/*
 * Defines a message class with six public int fields and one shared default instance, created when
 * the class loads. Its single dispatch method maps an ordinal to an object: a field table that
 * includes enum check VALIDATOR_3, a new instance, a builder, the default instance, or a parser
 * created on first request.
 */
package unnamed;

public final class ColorInfo extends ProtoMessage implements lpm
{
    public static final ColorInfo DEFAULT_INSTANCE;
    private static volatile lpr PARSER;
    public int red;
    public int green;
    public int blue;
    public int alpha;
    public int width;
    public int height;
    
    static {
        D(ColorInfo.class, DEFAULT_INSTANCE = new ColorInfo(0));
    }
    
    private ColorInfo() {
    }

    public ColorInfo(int unused) {
    }
    
    // Generated-message operations, selected by method ordinal.
    @Override
    public final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // The object array passed with the default instance carries VALIDATOR_3, which
                // accepts a number only when ProtoEnums.isValidType does.
                return new lpv(ColorInfo.DEFAULT_INSTANCE, "", new Object[] { "", "", EnumValueValidator.VALIDATOR_3, "", "", "", "" });
            }
            case 3: {
                return new ColorInfo(0);
            }
            case 4: {
                return new MessageBuilder(ColorInfo.DEFAULT_INSTANCE);
            }
            case 5: {
                return ColorInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                lpr parser;
                // The volatile field is read without locking first; only while it is null is it
                // read again under the class lock, so concurrent first callers store at most one
                // parser.
                if ((parser = ColorInfo.PARSER) == null) {
                    synchronized (ColorInfo.class) {
                        if ((parser = ColorInfo.PARSER) == null) {
                            parser = (ColorInfo.PARSER = new loh(ColorInfo.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }
}

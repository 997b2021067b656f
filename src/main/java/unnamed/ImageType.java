package unnamed;

public enum ImageType {
	// 0x0 : unknown image type
	UNKNOWN(0),
	// 0x1 : Non-Terrestrial Network image
	NTN_IMAGE(1),
	// 0x2 : default Terrestrial Network image
	TN_DEFAULT(2),
	// 0x4 : Booting image
	BOOTING(4);

		private ImageType(int code) {
			this.code = code;
		}

		public final int code;
	}

package unnamed;

final class ProtoParseException extends Exception {
  public ProtoParseException() {}
}

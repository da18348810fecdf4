/*
 * A builder for ProtoMessage. Both constructors start it from ProtoMessage.defaultInstance.
 */
package o;

public final class ProtoMessageBuilder extends MessageBuilder
{
  private ProtoMessageBuilder()
  {
    super(ProtoMessage.defaultInstance);
  }

  ProtoMessageBuilder(ProtoMessageAccess access)
  {
    super(ProtoMessage.defaultInstance);
  }
}

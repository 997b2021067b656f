/*
 * Stand-in for the generated gRPC coroutine stub of the diagnostic server's call test service
 * (outside code: generated from the server's API, which no registry serves). Plain stand-in: each
 * method is one unary call on the stub's channel through grpc-kotlin, its messages written and read
 * by the app's ProtoMarshaller; the method paths are this stand-in's own. RemoveSession's and
 * StartIncomingDiagnostic's answers are not read by the app, so they are taken as empty.
 */
package unnamed

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit

class DiagServiceStub(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) :
  AbstractCoroutineStub<DiagServiceStub>(channel, callOptions) {

  constructor(channel: Channel, callOptions: GrpcCallOptions) : this(channel, callOptions.options)

  override fun build(channel: Channel, callOptions: CallOptions) = DiagServiceStub(channel, callOptions)

  /** withDeadlineAfter under its shrunk name. */
  fun g(duration: Long, unit: TimeUnit): DiagServiceStub = withDeadlineAfter(duration, unit)

  suspend fun createSession(request: CreateSessionRequest, headers: Metadata = Metadata()): CreateSessionResponse =
    ClientCalls.unaryRpc(channel, CREATE_SESSION, request, callOptions, headers)

  suspend fun getSessionState(request: NameMessage, headers: Metadata = Metadata()): GetSessionStateResponse =
    ClientCalls.unaryRpc(channel, GET_SESSION_STATE, request, callOptions, headers)

  suspend fun removeSession(request: LabelMessage, headers: Metadata = Metadata()) {
    ClientCalls.unaryRpc(channel, REMOVE_SESSION, request, callOptions, headers)
  }

  suspend fun startIncomingDiagnostic(request: PairMessage, headers: Metadata = Metadata()) {
    ClientCalls.unaryRpc(channel, START_INCOMING_DIAGNOSTIC, request, callOptions, headers)
  }

  private object EmptyMarshaller : MethodDescriptor.Marshaller<Unit> {
    override fun stream(value: Unit): InputStream = ByteArrayInputStream(ByteArray(0))

    override fun parse(stream: InputStream) {
      stream.readBytes()
    }
  }

  companion object {
    const val SERVICE_NAME = "DiagService"

    @Suppress("UNCHECKED_CAST")
    private fun <T : lol> marshaller(defaultInstance: lol) =
      ProtoMarshaller(defaultInstance) as MethodDescriptor.Marshaller<T>

    private fun <Req, Resp> unary(
      name: String,
      request: MethodDescriptor.Marshaller<Req>,
      response: MethodDescriptor.Marshaller<Resp>,
    ): MethodDescriptor<Req, Resp> =
      MethodDescriptor.newBuilder(request, response)
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, name))
        .build()

    val CREATE_SESSION: MethodDescriptor<CreateSessionRequest, CreateSessionResponse> =
      unary("CreateSession", marshaller(CreateSessionRequest.DEFAULT_INSTANCE), marshaller(CreateSessionResponse.DEFAULT_INSTANCE))
    val GET_SESSION_STATE: MethodDescriptor<NameMessage, GetSessionStateResponse> =
      unary("GetSessionState", marshaller(NameMessage.DEFAULT_INSTANCE), marshaller(GetSessionStateResponse.DEFAULT_INSTANCE))
    val REMOVE_SESSION: MethodDescriptor<LabelMessage, Unit> =
      unary("RemoveSession", marshaller(LabelMessage.DEFAULT_INSTANCE), EmptyMarshaller)
    val START_INCOMING_DIAGNOSTIC: MethodDescriptor<PairMessage, Unit> =
      unary("StartIncomingDiagnostic", marshaller(PairMessage.DEFAULT_INSTANCE), EmptyMarshaller)
  }
}

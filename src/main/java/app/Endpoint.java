package app;

/**
 * One end of an EndpointPair. EndpointPair only compares, hashes and prints its endpoints, so this
 * type holds no state of its own beyond identity.
 */
class Endpoint {
}

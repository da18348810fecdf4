package o;

/**
 * A payment after its check (payCustomerValidation): the same payer, payee, amount and use case.
 */
public class CustomerTransactionRequest extends CustomerValidationRequest {
}

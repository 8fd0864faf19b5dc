/*
 * Unchecked exception, thrown for example when a terminology coding lacks its system or code.
 */
package util.exception;

public class AwsstException extends RuntimeException {

	private static final long serialVersionUID = 1L;
	  
	public AwsstException(String messsage)
    {
		super(messsage);
    }
	
	public AwsstException()
    {
    }
}

import java.util.function.Supplier;

// Waits for what another thread of the program sets: a value that is not null and not false.
class Await
{
	static <T> T value(Supplier<T> s) throws InterruptedException
	{
		// 200 tries 50 ms apart give the other thread about ten seconds before the wait fails.
		for(int i=0;i<200;i++)
		{
			T v=s.get();
			if(v!=null && !Boolean.FALSE.equals(v))
			{
				return v;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}
}

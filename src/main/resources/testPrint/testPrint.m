function out = testPrint(a, b)
% Prints both inputs on one line, separated by a space, and returns that line.
out = [num2str(a), ' ', num2str(b)];
disp(out);
end
